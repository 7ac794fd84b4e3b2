/*
 * Checks the mixed home screen that MainActivity builds from the stub server's home content, live
 * rates, and category and collection lists. Setup waits until the rate bar shows the first rate
 * from the stub data, so each test starts with the home fully loaded. Tests cover several areas:
 * the counts of banners, rate rows and section children, and the two rate reload buttons. They
 * also cover switching between cached and fetched tabs, and expanding a row's sub list. The rest
 * check which account screen opens, the chat and follow-us links, and the banner's automatic
 * paging.
 */
package com.evravan.jewelflowpro;

import static com.evravan.jewelflowpro.StubSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evravan.jewelflowpro.helper.SingletonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MixedHomeFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // tv_rate_text is null until the home layout is inflated, so it is checked for null before
        // its text is read.
        waitFor(() -> activity.findViewById(R.id.tv_rate_text) != null && text(R.id.tv_rate_text).equals("Gold 999: 7250.50"));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        StubSupport.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String heading() {
        // The bottom holder's first child is its heading, CATEGORY or COLLECTION depending on the
        // selected tab.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.homestyle1_bottom_holder)).getChildAt(0)).getText().toString();
    }

    /**
     * Returns the Intent the click started, or null if none, taking it off Robolectric's queue.
     */
    private Intent click(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeIsBuiltFromTheServersAnswer() throws Exception {
        // The pager holds the two banners of the stub's home content.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.banner_pager)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_gold_rate)).getAdapter().getItemCount());
        // The rate bar and the rate list label show the same time, the server's current one.
        Date bar = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH).parse(text(R.id.tv_rate_time));
        Date list = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH).parse(text(R.id.tv_rate_date));
        assertEquals(bar, list);
        // The two labels use different patterns, so both are parsed back to Date and compared. The
        // stub stamps live rates with the current time on every request, hence the one-minute
        // window.
        assertTrue(Math.abs(System.currentTimeMillis() - list.getTime()) < 60000);
        assertEquals("CATEGORY", heading());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.homestyle1_bottom_holder)).getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.llWhyBuyFromUs)).getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.llFollowUsOn)).getChildCount());
        // The rate bar opens GoldRateActivity and passes the three parsed rates as the parcelable
        // list "LiveRateList".
        Intent rates = click(activity.findViewById(R.id.ll_rate_bar));
        assertEquals(GoldRateActivity.class.getName(), rates.getComponent().getClassName());
        assertEquals(3, rates.getParcelableArrayListExtra("LiveRateList").size());
    }

    @Test
    public void reloadBringsAChangedRateToBothDisplays() throws Exception {
        // The edit takes effect on the next request, since the stub rereads live_rates.json each
        // time.
        StubSupport.edit("live_rates.json", "7250.50", "7300.00");
        View reload = activity.findViewById(R.id.ib_reload_rates);
        reload.performClick();
        // The click blanks the rate value and hides the reload button at once, before any response
        // arrives.
        assertEquals("Gold 999: ", text(R.id.tv_rate_text));
        assertEquals(View.INVISIBLE, reload.getVisibility());
        // Both the new text and the button's return are awaited, so the reload has fully finished
        // before the list row is read.
        waitFor(() -> text(R.id.tv_rate_text).equals("Gold 999: 7300.00") && reload.getVisibility() == View.VISIBLE);
        // The first row in the rate list shows the new value followed by ▲ after the change from
        // 7250.50 to 7300.00.
        assertEquals("7300.00 ▲", GoldRateActivityTest.rowRate(activity.findViewById(R.id.rv_gold_rate), 0));
        View reloadList = activity.findViewById(R.id.ib_reload_rate_list);
        // The list's own reload button also hides while its fetch runs and comes back when it
        // ends.
        reloadList.performClick();
        assertEquals(View.INVISIBLE, reloadList.getVisibility());
        waitFor(() -> reloadList.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tabsShowCachedDataAtOnceAndFetchWhatIsMissing() throws Exception {
        // Collections are not yet loaded, so btn2 has to fetch them; the holder then has three
        // children.
        activity.findViewById(R.id.btn2).performClick();
        waitFor(() -> heading().equals("COLLECTION"));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.homestyle1_bottom_holder)).getChildCount());
        // Categories loaded at setup are still cached, so btn1 shows CATEGORY without waiting.
        activity.findViewById(R.id.btn1).performClick();
        assertEquals("CATEGORY", heading());
        activity.findViewById(R.id.btn2).performClick();
        waitFor(() -> heading().equals("COLLECTION"));
        // With the category cache cleared, btn1 shows a view tagged jf_loader until the fetch
        // fills the heading. The loader is then removed.
        SingletonClass.getinstance().designMasterCategoryList.clear();
        activity.findViewById(R.id.btn1).performClick();
        assertNotNull(activity.findViewById(android.R.id.content).findViewWithTag("jf_loader"));
        waitFor(() -> heading().equals("CATEGORY"));
        assertEquals(null, activity.findViewById(android.R.id.content).findViewWithTag("jf_loader"));
    }

    @Test
    public void rowIconOpensAndClosesItsSubList() throws Exception {
        // findViewById returns the first matching view, so this is the first row's expand icon and
        // its sub list.
        View icon = activity.findViewById(R.id.iv_expand);
        View subList = activity.findViewById(R.id.ll_sub_list);
        icon.performClick();
        assertEquals(View.VISIBLE, subList.getVisibility());
        // The first row's sub list holds two entries.
        assertEquals(2, ((ViewGroup) subList).getChildCount());
        icon.performClick();
        // Closing is polled rather than asserted at once, as the sub list turns GONE only after
        // the main looper runs.
        waitFor(() -> subList.getVisibility() == View.GONE);
    }

    @Test
    public void myAccountFollowsTheIsNewAccountSetting() {
        View button = activity.findViewById(R.id.btn_my_account);
        // With the settings as loaded, MyAccountActivityNew opens; setting is_new_account to "no"
        // switches the button to MyAccountActivity.
        assertEquals(MyAccountActivityNew.class.getName(), click(button).getComponent().getClassName());
        SingletonClass.getinstance().settings.put("is_new_account", "no");
        assertEquals(MyAccountActivity.class.getName(), click(button).getComponent().getClassName());
    }

    @Test
    public void upgradeAndFollowUsOpenTheirChats() {
        // With loginFlag "0" the upgrade button opens a chat link carrying the phone number and
        // the upgrade request as query parameters.
        SingletonClass.getinstance().loginFlag = "0";
        Uri chat = click(activity.findViewById(R.id.btn_upgrade)).getData();
        assertEquals("910010000003", chat.getQueryParameter("phone"));
        assertEquals("Hi,\nI want to view your entire product range for order selection. Kindly UPGRADE my account.\n", chat.getQueryParameter("text"));
        SingletonClass.getinstance().loginFlag = "1";
        SingletonClass.getinstance().userFullname = "Asha Rani";
        // With loginFlag "1" the user's full name is added below the request text.
        assertTrue(click(activity.findViewById(R.id.btn_upgrade)).getData().getQueryParameter("text").contains("\n\nAsha Rani\n"));
        ViewGroup followUs = activity.findViewById(R.id.llFollowUsOn);
        // The first follow-us entry is a whatsapp link with empty text. The second opens the
        // Instagram address.
        Intent whatsApp = click(followUs.getChildAt(0));
        assertEquals("whatsapp", whatsApp.getData().getScheme());
        assertEquals("", whatsApp.getData().getQueryParameter("text"));
        assertEquals("https://instagram.com/", click(followUs.getChildAt(1)).getDataString());
    }

    @Test
    public void bannerMovesOnByItself() throws Exception {
        ViewPager banners = activity.findViewById(R.id.banner_pager);
        int start = banners.getCurrentItem();
        // The pager holds two banners, so moving on wraps around: a start of 0 waits for 1, and a
        // start of 1 waits for 0.
        waitFor(() -> banners.getCurrentItem() == (start + 1) % 2);
    }
}
