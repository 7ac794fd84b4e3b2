/*
 * Runnable that, when run, hands the rate list it was built with to the listener in
 * RohtakChainHomeFragment's static onLiveRateUpdateListener field.
 */
package com.evravan.jewelflowpro;

import com.evravan.jewelflowpro.fragment.RohtakChainHomeFragment;

import java.util.ArrayList;

class LiveRateUpdateRunnable implements Runnable {
    final LiveRateObserver outer;
    final ArrayList newLiveRate;

    LiveRateUpdateRunnable(LiveRateObserver parent, ArrayList liveRates) {
        this.outer = parent;
        newLiveRate = liveRates;
    }

    @Override
    public void run() {
        // The static field is read at run time, so whichever listener is set when the runnable
        // runs is the one called.
        RohtakChainHomeFragment.onLiveRateUpdateListener.onLiveRateUpdate(newLiveRate);
    }
}
