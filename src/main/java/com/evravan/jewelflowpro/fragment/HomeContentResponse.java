/*
 * Parses the home_content JSON once the request succeeds and wires every part of the home screen
 * to the fragment's fields and listener objects. The banner pager is set up and started first. The
 * live-rate block is then inflated and its views stored on the fragment before the rate listeners
 * that write to them are created. Next the activity's live-rate callback is registered, and the
 * current list is pushed at once if any rates have already arrived. A missing key or bad JSON
 * stops setup where it occurs, leaving only the parts built so far.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.R;
import com.evravan.jewelflowpro.adapter.BannerViewPagerAdapter;
import com.evravan.jewelflowpro.databinding.FragmentHomePmBinding;
import com.evravan.jewelflowpro.helper.JfServer;
import com.evravan.jewelflowpro.helper.JfToast;
import com.evravan.jewelflowpro.models.FollowUsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the home screen from the server's home content: banners, live rates, account buttons,
 * why-buy-from-us, follow-us links and the catalogue tabs.
 */
class HomeContentResponse implements JfServer.onJfSResponse {
    final MixedHomeFragment fragment;

    HomeContentResponse(MixedHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onRequestStart() {
    }

    public void onSuccess(String response) {
        MixedHomeFragment home = this.fragment;
        // A response that arrives after the fragment's view is gone is dropped, since the binding
        // would point at views that no longer exist.
        if (home.getView() == null) {
            return;
        }
        FragmentHomePmBinding binding = home.binding;
        try {
            JSONObject content = new JSONObject(response);
            BannerViewPagerAdapter banners = new BannerViewPagerAdapter(home.getContext(), content.getJSONArray("banners"));
            home.banner_pager.setAdapter(banners);
            binding.bannerIndicator.setViewPager(home.banner_pager);
            home.banner_pager.addOnPageChangeListener(new BannerPageChangeListener(this));
            // The page listener fires only on later page changes, so page 0's video and the first
            // auto-slide are started here.
            banners.changeVideoState(0);
            home.scheduleNextSlide();

            View rates = LayoutInflater.from(home.getContext()).inflate(R.layout.home_live_rates, binding.llFeaturedView, false);
            binding.llFeaturedView.addView(rates);
            String rateTitle = content.getString("rate_title");
            home.tv_rate_text = rates.findViewById(R.id.tv_rate_text);
            home.tv_rate_time = rates.findViewById(R.id.tv_rate_time);
            home.ib_reload_rates = rates.findViewById(R.id.ib_reload_rates);
            home.tv_rate_text.setText(rateTitle);
            // These listeners are created after the views are found, because they write to the
            // fragment's tv_rate_text, tv_rate_time and ib_reload_rates fields.
            home.rateBarListener = new RateBarUpdateListener(home, rateTitle);
            home.ib_reload_rates.setOnClickListener(new RateBarReloadClickListener(home, rateTitle));
            rates.findViewById(R.id.ll_rate_bar).setOnClickListener(new RateBarClickListener(home));
            RecyclerView rvGoldRate = rates.findViewById(R.id.rv_gold_rate);
            rvGoldRate.setLayoutManager(new LinearLayoutManager(home.getContext()));
            ImageView ibReloadList = rates.findViewById(R.id.ib_reload_rate_list);
            ibReloadList.setOnClickListener(new RateListReloadClickListener(this, ibReloadList));
            home.rateListListener = new RateListUpdateListener(this, rvGoldRate, rates.findViewById(R.id.tv_rate_date), ibReloadList);
            MainActivity activity = (MainActivity) home.getActivity();
            activity.onLiveRateListUpdateListener = new HomeLiveRateListener(this);
            // Rates that arrived before this response are shown at once; later ones come through
            // HomeLiveRateListener.
            if (!activity.liveRateList.isEmpty()) {
                home.setGoldRates(activity.liveRateList);
            }
            rates.findViewById(R.id.btn_my_account).setOnClickListener(new MyAccountClickListener(this));
            rates.findViewById(R.id.btn_upgrade).setOnClickListener(new UpgradeClickListener(this));

            JSONArray why = content.getJSONArray("why_buy_from_us");
            for (int i = 0; i < why.length(); i++) {
                TextView reason = new TextView(home.getContext());
                reason.setText("• " + why.getString(i));
                binding.llWhyBuyFromUs.addView(reason);
            }
            JSONArray followUs = content.getJSONArray("follow_us");
            for (int i = 0; i < followUs.length(); i++) {
                FollowUsHelper entry = new FollowUsHelper(followUs.getJSONObject(i).getString("name"), followUs.getJSONObject(i).getString("link"));
                TextView link = new TextView(home.getContext());
                link.setText(entry.getName());
                link.setPadding(16, 16, 16, 16);
                link.setOnClickListener(new FollowUsClickListener(this, entry));
                binding.llFollowUsOn.addView(link);
            }

            binding.btn1.setOnClickListener(new HomeCategoryTabClickListener(this, binding.btn1, binding.btn2));
            // Each listener takes its own tab first, so the argument order flips between the two:
            // btn1 is the category tab and btn2 the collection tab.
            binding.btn2.setOnClickListener(new HomeCollectionTabClickListener(this, binding.btn2, binding.btn1));
            // Clicking btn1 opens the category tab by default, fetching categories first if none
            // are cached.
            binding.btn1.performClick();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onError(VolleyError error) {
        // A null context means the fragment is detached, so no toast is shown.
        if (this.fragment.getContext() != null) {
            JfToast.makeText(this.fragment.getContext(), "Could not load the home screen", Toast.LENGTH_SHORT);
        }
    }
}
