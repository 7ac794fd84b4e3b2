/*
 * Runs GoldRateActivity against the stub server and checks its rate list. Three rows appear with a
 * formatted update time. An edited answer shows rising and falling rates with arrows, and a
 * malformed answer leaves the shown rates in place. Setup starts the stub and loads SingletonClass
 * before building the activity. Teardown takes the activity through pause, stop and destroy before
 * the stub stops.
 */
package com.evravan.jewelflowpro;

import static com.evravan.jewelflowpro.StubSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravan.jewelflowpro.helper.SingletonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoldRateActivityTest {
    private ActivityController<GoldRateActivity> controller;

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
        SingletonClass.getinstance().load(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(GoldRateActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        StubSupport.stop();
    }

    /**
     * The rate text of a row as the screen's adapter draws it.
     */
    static String rowRate(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound apart from the screen, so any row's text can be read,
        // even one the RecyclerView has not laid out. View type 0 is passed for every row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_rate)).getText().toString();
    }

    @Test
    public void showsPolledRatesMarksAChangeAndSurvivesABadAnswer() throws Exception {
        GoldRateActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_rate_list);
        TextView date = activity.findViewById(R.id.tv_date);
        View reload = activity.findViewById(R.id.ib_reload_rates);
        // The rates arrive from the stub server some time after setup, so the test waits until all
        // three rows are there.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The update line must have a two-digit month, day, hour, minute and second, a four-digit
        // year, and AM or PM.
        assertTrue(date.getText().toString().matches("Last Update: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));
        assertEquals("Rohtak", activity.getSupportActionBar().getTitle());
        assertEquals("7250.50", rowRate(list, 0));

        // The edits raise the first rate from 7250.50 to 7300.00 and lower the second from 6650.00
        // to 6600.00. After a reload the first row therefore shows ▲ and the second ▼, while the
        // unchanged third row, 88.20, shows no arrow.
        StubSupport.edit("live_rates.json", "7250.50", "7300.00");
        StubSupport.edit("live_rates.json", "6650.00", "6600.00");
        reload.performClick();
        waitFor(() -> rowRate(list, 0).equals("7300.00 ▲"));
        assertEquals("6600.00 ▼", rowRate(list, 1));
        assertEquals("88.20", rowRate(list, 2));

        // An answer that is not a rate list still brings the reload button back and keeps the
        // shown rates.
        StubSupport.edit("live_rates.json", "[", "{\"error\": [");
        reload.performClick();
        // Checked straight after the click, before any answer arrives, to show that the button
        // stays hidden while the reload runs.
        assertEquals(View.INVISIBLE, reload.getVisibility());
        waitFor(() -> reload.getVisibility() == View.VISIBLE);
        assertEquals("7300.00 ▲", rowRate(list, 0));
        StubSupport.edit("live_rates.json", "{\"error\": [", "[");
        reload.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }
}
