package com.evravan.jewelflowpro;

import com.evravan.jewelflowpro.fragment.RohtakChainHomeFragment;

import java.util.ArrayList;

/**
 * Posts new live rates to the listener held statically by RohtakChainHomeFragment.
 */
class MainActivity$62$2 implements Runnable {
    final MainActivity$62 outer;
    final ArrayList newLiveRate;

    MainActivity$62$2(MainActivity$62 parent, ArrayList liveRates) {
        this.outer = parent;
        newLiveRate = liveRates;
    }

    @Override
    public void run() {
        // The static listener must be set before this runs, or a NullPointerException is thrown.
        RohtakChainHomeFragment.onLiveRateUpdateListener.onLiveRateUpdate(newLiveRate);
    }
}
