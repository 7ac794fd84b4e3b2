/*
 * Checks two helpers under Robolectric. The first is Common's reformatting of the server's
 * month-first timestamps into day-first display patterns, including what it returns for
 * unparseable and null input. The second is that a GoldRateHelper list put in an Intent under
 * "LiveRateList" keeps every field after the Intent is written to a Parcel and read back.
 */
package com.evravan.jewelflowpro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void formattedDateTurnsTheServersTimeDayFirst() {
        Common common = Common.init();
        assertEquals("17/12/2026 11:06:59 PM", common.getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm:ss a", "12/17/2026 11:06:59 PM"));
        assertEquals("17 Dec 2026 11:06:59 PM", common.getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy hh:mm:ss a", "12/17/2026 11:06:59 PM"));
        // What does not parse comes back as it is, never null, since callers upper-case it.
        assertEquals("soon", common.getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", "soon"));
        // A null input gives the empty string, so the fallback is not simply the input echoed
        // back.
        assertEquals("", common.getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", null));
    }

    @Test
    public void rateListSurvivesTheIntent() {
        GoldRateHelper rate = new GoldRateHelper();
        rate.setDisplay_name("Gold 999");
        rate.setShort_code("GOLD999");
        rate.setRate("7250.50");
        rate.setTime("12/17/2026 11:06:59 PM");
        rate.setDesc("per gram");
        rate.setLocation("Rohtak");
        ArrayList<GoldRateHelper> rates = new ArrayList<>();
        rates.add(rate);
        Parcel parcel = Parcel.obtain();
        // The Intent is written whole to a Parcel. The Parcel is then rewound to position 0 before
        // reading, so the extras go through real marshalling instead of the same list object being
        // returned.
        new Intent().putParcelableArrayListExtra("LiveRateList", rates).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled with this class loader, so GoldRateHelper can be resolved
        // when the list is read.
        received.setExtrasClassLoader(GoldRateHelper.class.getClassLoader());
        GoldRateHelper back = received.<GoldRateHelper>getParcelableArrayListExtra("LiveRateList").get(0);
        // Joining all six getters into one string checks every field in a single assertion. This
        // also catches two fields whose write and read order disagree.
        assertEquals("Gold 999|GOLD999|7250.50|12/17/2026 11:06:59 PM|per gram|Rohtak", back.getDisplay_name() + "|" + back.getShort_code()
                + "|" + back.getRate() + "|" + back.getTime() + "|" + back.getDesc() + "|" + back.getLocation());
    }
}
