/*
 * Handles a tap on the rate list's reload button by hiding it and calling reloadLiveRateOnce on
 * the MainActivity that hosts outer's fragment.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.evravan.jewelflowpro.MainActivity;

class RateListReloadClickListener implements View.OnClickListener {
    final HomeContentResponse outer;
    final  ImageView ibReloadRateList;

    RateListReloadClickListener(HomeContentResponse outer, ImageView ibReloadRateList) {
        this.outer = outer;
        this.ibReloadRateList = ibReloadRateList;
    }

    public void onClick(View view) {
        // Hidden first so it can't be tapped again mid-reload; RateListUpdateListener makes the
        // button visible again when a list arrives.
        this.ibReloadRateList.setVisibility(View.INVISIBLE);
        ((MainActivity) this.outer.fragment.getActivity()).reloadLiveRateOnce();
    }
}
