/*
 * Holds a MixedHomeFragment for a click listener whose onClick runs no code.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;

class WhyBuyFromUsClickListener implements View.OnClickListener {
    final MixedHomeFragment fragment;

    WhyBuyFromUsClickListener( MixedHomeFragment mixedHomeFragment) {
        this.fragment = mixedHomeFragment;
    }

    public void onClick(View view) {
    }
}
