package com.evravan.jewelflowpro.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.R;
import com.evravan.jewelflowpro.databinding.FragmentHomePmBinding;
import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.helper.JfServer;
import com.evravan.jewelflowpro.helper.PrefManager;
import com.evravan.jewelflowpro.helper.SingletonClass;
import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.models.Category;
import com.evravan.jewelflowpro.models.GoldRateHelper;
import com.evravan.jewelflowpro.net.NetworkCommunication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home screen: banners, live rates, the catalogue tabs and the shop's links, built from the
 * server's home content by HomeContentResponse.
 */
public class MixedHomeFragment extends Fragment {
    FragmentHomePmBinding binding;
    ImageView ib_reload_rates;
    TextView tv_rate_text, tv_rate_time;
    GoldRateHelper fineGhr;
    ViewPager banner_pager;
    int brandingCurrentPosition;
    final ArrayList<GoldRateHelper> oldRateList = new ArrayList<>();
    /**
     * 1 while a row's sub-list is closing, 0 once one is opened.
     */
    int expend_status;
    /**
     * The sub-lists and the open/close icons of the rows, by row index.
     */
    final ArrayList<View> categoryList = new ArrayList<>();
    final ArrayList<ImageView> exp_col_list = new ArrayList<>();
    /**
     * The rate bar's and the rate list's listeners, once the home is built.
     */
    OnLiveRateListUpdateListener rateBarListener, rateListListener;
    private final Handler slideHandler = new Handler(Looper.getMainLooper());
    private final Runnable nextSlide = () -> banner_pager.setCurrentItem((brandingCurrentPosition + 1) % banner_pager.getAdapter().getCount());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomePmBinding.inflate(inflater, container, false);
        banner_pager = binding.bannerPager;
        binding.llWhyBuyFromUs.setOnClickListener(new WhyBuyFromUsClickListener(this));
        binding.ProductMasterTabs.setOnClickListener(new ProductMasterTabsClickListener(this));
        NetworkCommunication net = new NetworkCommunication(requireContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PrefManager.getUserId(requireContext()));
        params.put("which_master", SingletonClass.getinstance().whichMaster);
        JfServer.requestOnCtx(requireContext(), net.Server + net.Folder + "home_content", params, "Home", "home_content", new HomeContentResponse(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        slideHandler.removeCallbacks(nextSlide);
        ((MainActivity) getActivity()).onLiveRateListUpdateListener = null;
        super.onDestroyView();
    }

    /**
     * Hands a live-rate update to the rate bar and the rate list.
     */
    public void setGoldRates(ArrayList<GoldRateHelper> list) {
        rateBarListener.onLiveRateListUpdate(list);
        rateListListener.onLiveRateListUpdate(list);
    }

    /**
     * Moves to the next banner after a pause, replacing a move already pending.
     */
    public void scheduleNextSlide() {
        slideHandler.removeCallbacks(nextSlide);
        slideHandler.postDelayed(nextSlide, 4000);
    }

    public Drawable make_tab_background(int color) {
        return MainActivity.make_tab_background(color);
    }

    /**
     * Fills the bottom holder with the heading and a row per entry; each row's icon opens and
     * closes the row's sub-list through RowIconClickListener.
     */
    public void create_homeStyle1_view(ArrayList<Category> list, boolean clear, String heading) {
        LinearLayout holder = binding.homestyle1BottomHolder;
        if (clear) {
            holder.removeAllViews();
            categoryList.clear();
            exp_col_list.clear();
        }
        TextView title = new TextView(getContext());
        title.setText(heading);
        title.setTypeface(null, Typeface.BOLD);
        title.setPadding(16, 16, 16, 0);
        holder.addView(title);
        for (Category category : list) {
            View row = getLayoutInflater().inflate(R.layout.row_home_style1, holder, false);
            ((TextView) row.findViewById(R.id.tv_row_name)).setText(category.name);
            LinearLayout subList = row.findViewById(R.id.ll_sub_list);
            for (Category sub : category.subCategories) {
                TextView name = new TextView(getContext());
                name.setText(sub.name);
                subList.addView(name);
            }
            ImageView icon = row.findViewById(R.id.iv_expand);
            icon.setTag(categoryList.size());
            Picasso.get().load(R.drawable.add).into(icon);
            icon.setOnClickListener(new RowIconClickListener(this));
            categoryList.add(subList);
            exp_col_list.add(icon);
            holder.addView(row);
        }
    }

    /**
     * Opens a WhatsApp chat with the shop's number from the settings, the text typed in.
     */
    public void fetchWhatsAppNumber(String text) {
        Common.init().sendWhatsAppMsg(getActivity(), SingletonClass.getinstance().settings.get("whatsapp_number"), text);
    }
}
