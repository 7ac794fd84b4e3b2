/*
 * Runs the launcher screen. onCreate loads the shared settings into SingletonClass, binds the
 * sidebar views, gives each entry its click listener, and then places one of two home fragments in
 * the container. The sidebar tabs call fetchCat and fetchCollection, which both go through
 * fetchList: it requests a list from the server, fills a RecyclerView of names and hands the list
 * back for caching in SingletonClass. Live rates come from getLiveRateObservable, either repeated
 * between onResume and onPause or sent once through reloadLiveRateOnce. Each response goes to a
 * LiveRateObserver whose subscription sits in cd. The vendor screen's choice comes back through
 * onActivityResult.
 */
package com.evravan.jewelflowpro;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evravan.jewelflowpro.fragment.MixedHomeFragment;
import com.evravan.jewelflowpro.fragment.RohtakChainHomeFragment;
import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.JfServer;
import com.evravan.jewelflowpro.helper.JfToast;
import com.evravan.jewelflowpro.helper.PrefManager;
import com.evravan.jewelflowpro.helper.SingletonClass;
import com.evravan.jewelflowpro.interfaces.OnCollectionLoadedListener;
import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.interfaces.OnSubCatFetchedListener;
import com.evravan.jewelflowpro.models.Category;
import com.evravan.jewelflowpro.models.GoldRateHelper;
import com.evravan.jewelflowpro.net.NetworkCommunication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The launcher: the home screen, a sidebar with the app's entries and the catalogue, and the
 * live-rate feed that the home screens show.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shown while the sidebar category fetch runs. CategoryTabClickListener shows it and
     * SidebarCategoriesFetchedListener hides it.
     */
    LinearLayout ll_sidebar_loader;
    /**
     * Package-private so the tab listeners in this package can restyle these views directly.
     */
    TextView tv_sidebar_loading_label, tab_category, tab_collection, tv_category_heading;
    RecyclerView rv_cat_list, rv_col_list;
    /**
     * Read from JfColors in onCreate. The tab listeners apply these colours, so they must be set
     * before any tab click.
     */
    int segmentControlFg, segmentControlBg, segmentControlInactiveFg;
    /**
     * Holds the intent AllOrdersClickListener last started.
     */
    Intent intent;
    /**
     * Rates from the latest live-rate response, rebuilt by LiveRateObserver.
     */
    public ArrayList<GoldRateHelper> liveRateList = new ArrayList<>();
    /**
     * The home fragment's live-rate listener, set while its view exists.
     */
    public OnLiveRateListUpdateListener onLiveRateListUpdateListener;
    /**
     * Holds the live-rate subscriptions. clear() in onPause disposes them but leaves the container
     * usable, so onResume can add new ones.
     */
    final CompositeDisposable cd = new CompositeDisposable();
    /**
     * Built in onCreate. Its Server and Folder are joined with an API name to form each request
     * URL.
     */
    private NetworkCommunication net;
    /**
     * Opened from the action bar's home button.
     */
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings must load before anything reads SingletonClass: the colours, the home_screen
        // choice and the tab listeners all depend on it. A parse failure is rethrown unchecked, so
        // onCreate ends with an exception.
        try {
            SingletonClass.getinstance().load(this);
        } catch (JSONException e) {
            throw new IllegalStateException("The settings file does not parse", e);
        }
        Common.init().adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_main);
        net = new NetworkCommunication(this);
        segmentControlFg = JfColors.get("menu_segment_active_fg");
        segmentControlBg = JfColors.get("menu_segment_active_bg");
        segmentControlInactiveFg = JfColors.get("menu_segment_inactive_fg");
        drawer = findViewById(R.id.drawer_layout);
        ll_sidebar_loader = findViewById(R.id.ll_sidebar_loader);
        tv_sidebar_loading_label = findViewById(R.id.tv_sidebar_loading_label);
        tab_category = findViewById(R.id.tab_category);
        tab_collection = findViewById(R.id.tab_collection);
        tv_category_heading = findViewById(R.id.tv_category_heading);
        rv_cat_list = findViewById(R.id.rv_cat_list);
        rv_col_list = findViewById(R.id.rv_col_list);
        // Each list needs a layout manager before fetchList gives it an adapter, or the
        // RecyclerView lays out no rows.
        rv_cat_list.setLayoutManager(new LinearLayoutManager(this));
        rv_col_list.setLayoutManager(new LinearLayoutManager(this));

        // Each sidebar entry gets its own listener holding this activity, and those listeners
        // reach back into the fields above.
        findViewById(R.id.tv_new_products).setOnClickListener(new NewProductsClickListener(this));
        findViewById(R.id.tv_past_purchase).setOnClickListener(new PastPurchaseClickListener(this));
        findViewById(R.id.tv_running_styles).setOnClickListener(new RunningStylesClickListener(this));
        findViewById(R.id.tv_all_orders).setOnClickListener(new AllOrdersClickListener(this));
        findViewById(R.id.tv_retailers).setOnClickListener(new RetailersClickListener(this));
        findViewById(R.id.tv_invitation).setOnClickListener(new InvitationClickListener(this));
        findViewById(R.id.tv_vendor).setOnClickListener(new VendorClickListener(this));
        findViewById(R.id.tv_currency).setOnClickListener(v -> showCurrencyDialog());
        tab_category.setOnClickListener(new CategoryTabClickListener(this));
        tab_collection.setOnClickListener(new CollectionTabClickListener(this));

        // The up arrow serves as the drawer button, handled in onOptionsItemSelected.
        // getSupportActionBar() returns null when the theme has no action bar, and then this line
        // throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // already there, and replacing it would discard the restored one's state.
        if (savedInstanceState == null) {
            // Any home_screen value other than exactly rohtak_chain, including null, picks
            // MixedHomeFragment.
            boolean rohtakChain = "rohtak_chain".equals(SingletonClass.getinstance().settings.get("home_screen"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, rohtakChain ? new RohtakChainHomeFragment() : new MixedHomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            drawer.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The rounded fill of a selected tab; the home fragment's tabs use it too.
     */
    public static Drawable make_tab_background(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, so the corners look smaller on denser screens.
        drawable.setCornerRadius(24);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Builds a new dialog on each tap. An index of 0 highlights ivInr and greys ivUsd, and any
     * other value does the opposite. Both listeners share the same preferences, icons and dialog,
     * so a choice restyles the icons and closes this dialog.
     */
    private void showCurrencyDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_currency);
        ImageView ivInr = dialog.findViewById(R.id.ivInr);
        ImageView ivUsd = dialog.findViewById(R.id.ivUsd);
        boolean inr = SingletonClass.getinstance().currencyIndexPosition == 0;
        (inr ? ivInr : ivUsd).setColorFilter(JfColors.get("highlight_color"));
        (inr ? ivUsd : ivInr).setColorFilter(getResources().getColor(R.color.grey_80));
        SharedPreferences sp = PrefManager.get(this);
        ivInr.setOnClickListener(new CurrencyInrClickListener(this, sp, ivInr, ivUsd, dialog));
        ivUsd.setOnClickListener(new CurrencyUsdClickListener(this, sp, ivInr, ivUsd, dialog));
        dialog.show();
    }

    /**
     * Fetches the categories into SingletonClass and the sidebar. The listener gets the first
     * category, or null when the fetch failed.
     */
    public void fetchCat(String userId, String whichMaster, int level, boolean showAll, String parentId, Category parent, OnSubCatFetchedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("which_master", whichMaster);
        // All params are strings, so level 1 is sent as "1".
        params.put("level", String.valueOf(level));
        params.put("parent_id", parentId);
        // A successful fetch replaces the cached category list. A failed one leaves the cache as
        // it was, so an empty cache makes the category tab fetch again on its next click.
        fetchList("categories", params, rv_cat_list, list -> {
            if (list != null) {
                SingletonClass.getinstance().designMasterCategoryList = list;
            }
            // The listener is called on every outcome, so the sidebar loader is hidden after a
            // failure too. An empty list is reported like a failure, as null.
            listener.onSubCatFetched(list == null || list.isEmpty() ? null : list.get(0));
        });
    }

    /**
     * Fetches the collections into SingletonClass and the sidebar, then tells the listener, if any.
     */
    public void fetchCollection(String whichMaster, String from, OnCollectionLoadedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("which_master", whichMaster);
        params.put("from", from);
        // Unlike fetchCat, the listener hears only of success. After a failure it is never called.
        fetchList("collections", params, rv_col_list, list -> {
            if (list != null) {
                SingletonClass.getinstance().designMasterCollectionList = list;
                if (listener != null) {
                    listener.onCollectionLoaded();
                }
            }
        });
    }

    /**
     * Asks the server for a list of categories and shows their names; done gets null on failure.
     */
    private void fetchList(String apiName, HashMap<String, String> params, RecyclerView names, Consumer<ArrayList<Category>> done) {
        // The URL is the server base, the folder and apiName joined with no separator in between.
        JfServer.requestOnCtx(this, net.Server + net.Folder + apiName, params, "MainActivity", apiName, new JfServer.onJfSResponse() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(String response) {
                ArrayList<Category> list;
                try {
                    // Parsing happens before the adapter is set, so a bad response leaves the
                    // previous adapter and names in place.
                    list = Category.listOf(new JSONArray(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                    done.accept(null);
                    return;
                }
                // Each successful fetch sets a new adapter, so the sidebar shows the latest list.
                names.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        TextView name = new TextView(parent.getContext());
                        // Padding is in pixels: 32 on the left and 16 on the other sides, which
                        // indents each name.
                        name.setPadding(32, 16, 16, 16);
                        // An anonymous subclass is used because ViewHolder is abstract.
                        return new RecyclerView.ViewHolder(name) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        ((TextView) holder.itemView).setText(list.get(position).name);
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }
                });
                // done runs after the adapter is set, so callers see the names already on screen.
                done.accept(list);
            }

            @Override
            public void onError(VolleyError error) {
                done.accept(null);
            }
        });
    }

    /**
     * Each subscription sends one request, emits at most one response and then completes. A
     * network error completes without emitting, so under the interval's flatMap a failed poll is
     * skipped instead of ending the whole stream with onError.
     */
    private Observable<String> getLiveRateObservable() {
        return Observable.create(emitter -> {
            HashMap<String, String> params = new HashMap<>();
            // The user id is read at each subscription, so each poll uses the current stored
            // value.
            params.put("user_id", PrefManager.getUserId(this));
            JfServer.requestOnCtx(this, net.Server + net.Folder + "Live_rates", params, "MainActivity", "Live_rates", new JfServer.onJfSResponse() {
                @Override
                public void onRequestStart() {
                }

                @Override
                public void onSuccess(String response) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    emitter.onComplete();
                }
            });
        });
    }

    public void reloadLiveRateOnce() {
        // A single request outside the polling. Its subscription also goes into cd, so onPause
        // cancels it if it is still pending.
        observeLiveRates(getLiveRateObservable());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polls every 15 seconds while resumed, as GoldRateActivity does.
        observeLiveRates(Observable.interval(0, 15, TimeUnit.SECONDS).flatMap(tick -> getLiveRateObservable()));
    }

    private void observeLiveRates(Observable<String> rates) {
        // subscribeOn starts the request creation on an io thread. observeOn delivers results on
        // the main thread, where LiveRateObserver touches fields and listeners.
        rates.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveRateObserver(this));
    }

    @Override
    protected void onPause() {
        // Disposes the interval and any pending one-shot reload, so no rates arrive while the
        // screen is paused.
        cd.clear();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3662 matches the code VendorClickListener passes. A cancelled selection or missing data
        // leaves the vendor unchanged, but an OK result without a vendor extra sets it to null.
        if (requestCode == 3662 && resultCode == RESULT_OK && data != null) {
            SingletonClass.getinstance().vendor = data.getStringExtra("vendor");
            JfToast.makeText(this, "Vendor changed to " + SingletonClass.getinstance().vendor, Toast.LENGTH_SHORT);
        }
    }
}
