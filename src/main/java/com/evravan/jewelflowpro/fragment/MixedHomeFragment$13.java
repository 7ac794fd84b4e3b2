package com.evravan.jewelflowpro.fragment;

import android.view.View;

/**
 * Click listener tied to a fragment; a click runs no action.
 */
class MixedHomeFragment$13 implements View.OnClickListener {
    final MixedHomeFragment fragment;

    MixedHomeFragment$13( MixedHomeFragment mixedHomeFragment) {
        this.fragment = mixedHomeFragment;
    }

    public void onClick(View view) {
    }
}
