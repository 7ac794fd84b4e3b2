package com.evravan.jewelflowpro.fragment;

import android.view.View;

/**
 * Click listener tied to a fragment; a click runs no action.
 */
class MixedHomeFragment$12 implements View.OnClickListener {
    final MixedHomeFragment fragment;

    MixedHomeFragment$12( MixedHomeFragment mixedHomeFragment) {
        this.fragment = mixedHomeFragment;
    }

    public void onClick(View view) {
    }
}
