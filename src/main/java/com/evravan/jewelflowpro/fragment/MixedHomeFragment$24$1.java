package com.evravan.jewelflowpro.fragment;

import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

class MixedHomeFragment$24$1 implements OnLiveRateListUpdateListener {
    final MixedHomeFragment$24 outer;

    MixedHomeFragment$24$1(MixedHomeFragment$24 outer) {
        this.outer = outer;
    }

    public void onLiveRateListUpdate(ArrayList<GoldRateHelper> liveRateList) {
        // Passes every live-rate update, unchanged, straight to setGoldRates.
        this.outer.this$0.setGoldRates(liveRateList);
    }
}
