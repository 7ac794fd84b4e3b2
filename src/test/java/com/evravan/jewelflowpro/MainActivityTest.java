/*
 * Drives MainActivity under Robolectric against the stub server that StubSupport starts before
 * each test and stops after the activity is torn down. Tests click views and read the Intent that
 * was started. They share state through the SingletonClass instance. They poll with waitFor, which
 * advances the main looper, until asynchronous fetches show in the views. Covered are the sidebar
 * links and their extras, when the category and collection tabs fetch, the currency dialog, the
 * vendor picker's result round trip, and live rates reaching RohtakChainHomeFragment.
 */
package com.evravan.jewelflowpro;

import static com.evravan.jewelflowpro.StubSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravan.jewelflowpro.fragment.RohtakChainHomeFragment;
import com.evravan.jewelflowpro.helper.PrefManager;
import com.evravan.jewelflowpro.helper.SingletonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy before the server is stopped.
        controller.pause().stop().destroy();
        StubSupport.stop();
    }

    /**
     * Clicks the view with this id and returns the Intent it started, or null if it started none.
     * Each call takes that Intent off Robolectric's queue, so it is not seen again.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sidebarEntriesStartTheirScreens() {
        // Search state is set first so the test can check that opening Running Styles clears the
        // designer number and the keywords.
        SingletonClass.getinstance().catSearchDesigNo = "D-1";
        SingletonClass.getinstance().catSearchSelectedKeywords.add("gold");
        Intent intent = click(R.id.tv_running_styles);
        // getShortClassName gives ".ProductViewActivity" relative to the package, so substring(1)
        // drops the leading dot. The five extras follow, joined into one string for a single
        // assertion.
        assertEquals("ProductViewActivity Running Styles all_past_orders design_master medium newest", intent.getComponent().getShortClassName().substring(1)
                + " " + intent.getStringExtra("cat_name") + " " + intent.getStringExtra("mode") + " " + intent.getStringExtra("which_master")
                + " " + intent.getStringExtra("image_type") + " " + intent.getStringExtra("sort"));
        assertEquals("", SingletonClass.getinstance().catSearchDesigNo);
        assertTrue(SingletonClass.getinstance().catSearchSelectedKeywords.isEmpty());
        assertEquals("newest", click(R.id.tv_new_products).getStringExtra("mode"));
        assertEquals("client_past_order", click(R.id.tv_past_purchase).getStringExtra("mode"));
        assertEquals(AllOrders.class.getName(), click(R.id.tv_all_orders).getComponent().getClassName());
        assertEquals(RetailerListActivity.class.getName(), click(R.id.tv_retailers).getComponent().getClassName());
        assertEquals(InvitationActivity.class.getName(), click(R.id.tv_invitation).getComponent().getClassName());
        // Starting ProductViewActivity with the captured Intent checks that its title matches the
        // cat_name extra, "Running Styles".
        Activity products = Robolectric.buildActivity(ProductViewActivity.class, intent).setup().get();
        assertEquals("Running Styles", products.getTitle());
    }

    @Test
    public void categoryTabFetchesOnlyWhenNothingIsCachedAndCollectionTabAlways() throws Exception {
        RecyclerView categories = activity.findViewById(R.id.rv_cat_list);
        RecyclerView collections = activity.findViewById(R.id.rv_col_list);
        // Emptying the cached category list makes the next category tab click fetch from the
        // server.
        SingletonClass.getinstance().designMasterCategoryList.clear();
        activity.tab_category.performClick();
        // The loader shows at once on the click and is gone once the fetch ends; the stub data
        // yields three categories.
        assertEquals(View.VISIBLE, activity.ll_sidebar_loader.getVisibility());
        waitFor(() -> activity.ll_sidebar_loader.getVisibility() == View.GONE);
        assertEquals(3, SingletonClass.getinstance().designMasterCategoryList.size());
        RecyclerView.Adapter shown = categories.getAdapter();
        // With categories now cached, a second click shows no loader and keeps the same adapter.
        activity.tab_category.performClick();
        assertEquals(View.GONE, activity.ll_sidebar_loader.getVisibility());

        activity.tab_collection.performClick();
        // Every collection tab click fetches again, which shows up as a new adapter object
        // replacing the first.
        waitFor(() -> collections.getAdapter() != null);
        RecyclerView.Adapter first = collections.getAdapter();
        activity.tab_collection.performClick();
        waitFor(() -> collections.getAdapter() != first);
        assertEquals(2, collections.getAdapter().getItemCount());
        // Showing collections hides the category list but leaves its adapter untouched.
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals(shown, categories.getAdapter());
    }

    @Test
    public void currencySwitchStoresTheChoice() {
        SharedPreferences sp = PrefManager.get(activity);
        activity.findViewById(R.id.tv_currency).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivUsd).performClick();
        // Choosing USD stores currency "1" and locale "en-US" and sets currencyIndexPosition to 1.
        // Choosing INR afterwards stores "0" and "en-IN".
        assertEquals("1 en-US 1", sp.getString("currency", "") + " " + sp.getString("locale", "") + " " + SingletonClass.getinstance().currencyIndexPosition);
        assertEquals("Currency changed to USD", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_currency).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivInr).performClick();
        assertEquals("0 en-IN", sp.getString("currency", "") + " " + sp.getString("locale", ""));
    }

    @Test
    public void chosenVendorComesBack() throws Exception {
        // The vendor picker is built from the Intent the sidebar started, then its list is polled
        // until the vendor data has loaded.
        Intent request = click(R.id.tv_vendor);
        ActivityController<VendorSelectionActivity> vendors = Robolectric.buildActivity(VendorSelectionActivity.class, request).setup();
        waitFor(() -> findList(vendors.get()).getAdapter() != null);
        ListView names = findList(vendors.get());
        // A null view with position 1 and id 1 clicks the second row, which must finish the
        // picker.
        names.performItemClick(null, 1, 1);
        assertTrue(vendors.get().isFinishing());
        // The picker's result code and Intent are handed to MainActivity with receiveResult, after
        // which it sets the singleton's vendor and shows a toast.
        shadowOf(activity).receiveResult(request, shadowOf(vendors.get()).getResultCode(), shadowOf(vendors.get()).getResultIntent());
        assertEquals("Rohtak Chain House", SingletonClass.getinstance().vendor);
        assertEquals("Vendor changed to Rohtak Chain House", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes the first child of the content frame, so it relies on the ListView being the root view
     * set on that screen.
     */
    private static ListView findList(Activity screen) {
        return (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void liveRatesReachTheRohtakChainHome() throws Exception {
        RohtakChainHomeFragment rohtak = new RohtakChainHomeFragment();
        // commitNow attaches the fragment synchronously so that its view exists; that root view is
        // the rates RecyclerView.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.home_container, rohtak).commitNow();
        RecyclerView rates = (RecyclerView) rohtak.getView();
        activity.reloadLiveRateOnce();
        // The stub's live_rates.json holds three entries, so all three reach the fragment's list.
        waitFor(() -> rates.getAdapter().getItemCount() == 3);
        // A response that stops parsing part-way hands on the entries parsed so far.
        StubSupport.edit("live_rates.json", "\"location\": \"Rohtak\"}\n]", "\"place\": \"Rohtak\"}\n]");
        // Renaming the key in the last entry stops parsing at that entry, leaving a count of two.
        activity.reloadLiveRateOnce();
        waitFor(() -> rates.getAdapter().getItemCount() == 2);
        activity.getSupportFragmentManager().beginTransaction().remove(rohtak).commitNow();
        // Removing the fragment has to leave the static onLiveRateUpdateListener null.
        assertEquals(null, RohtakChainHomeFragment.onLiveRateUpdateListener);
    }
}
