/*
 * Forwards live-rate list updates from MainActivity to the home fragment's setGoldRates, which
 * passes them on to the rate bar and rate list listeners. HomeContentResponse registers it on the
 * activity.
 */
package com.evravan.jewelflowpro.fragment;

import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

class HomeLiveRateListener implements OnLiveRateListUpdateListener {
    final HomeContentResponse outer;

    HomeLiveRateListener(HomeContentResponse outer) {
        this.outer = outer;
    }

    public void onLiveRateListUpdate(ArrayList<GoldRateHelper> liveRateList) {
        // Passes every live-rate update, unchanged, straight to setGoldRates.
        this.outer.fragment.setGoldRates(liveRateList);
    }
}
