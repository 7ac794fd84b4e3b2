/*
 * Live rate listener for the home rate bar. From each update it picks the rate whose short code
 * matches the live_rate_homescreen_default_shortcode setting. It stores that rate in the fragment,
 * shows the title followed by the rate and the reformatted time, and makes the reload icon visible
 * again.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;

import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.helper.SingletonClass;
import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

class RateBarUpdateListener implements OnLiveRateListUpdateListener {
    final String rateTitle;
    final MixedHomeFragment fragment;

    RateBarUpdateListener(MixedHomeFragment mixedHomeFragment, String rateTitle) {
        this.fragment = mixedHomeFragment;
        this.rateTitle = rateTitle;
    }

    public void onLiveRateListUpdate(ArrayList<GoldRateHelper> list) {
        GoldRateHelper fineRate = null;
         // The loop does not stop at a match, so when several entries share the short code the
         // last one wins. With no match, the bar is left unchanged.
         for (GoldRateHelper ghr : list) {
            if (ghr.getShort_code().equalsIgnoreCase(SingletonClass.getinstance().settings.get("live_rate_homescreen_default_shortcode"))) {
                fineRate = ghr;
            }
        }

        if(fineRate!=null){

            // The reload icon can reappear even when the text views are null, and then the rate is
            // neither shown nor stored.
            if(fragment.ib_reload_rates!=null){
                fragment.ib_reload_rates.setVisibility(View.VISIBLE);
            }

            if (fineRate != null && fragment.tv_rate_text != null && fragment.tv_rate_time != null) {

                // The rate is kept in fineGhr only when both text views exist.
                fragment.fineGhr = fineRate;

                fragment.tv_rate_text.setText(rateTitle + fineRate.getRate());
                // The time is parsed as month/day/year and shown as day/month/year, so a time
                // starting 03/14 is shown starting 14/03. Upper-casing turns the AM/PM marker into
                // capitals.
                String time = Common.init().getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm:ss a", fineRate.getTime());
                fragment.tv_rate_time.setText(time.toUpperCase());

            }
        }


    }

}
