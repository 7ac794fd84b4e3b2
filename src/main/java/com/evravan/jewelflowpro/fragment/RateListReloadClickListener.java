package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.evravan.jewelflowpro.MainActivity;

class RateListReloadClickListener implements View.OnClickListener {
    final HomeContentResponse outer;
    final  ImageView ibReloadRates;

    RateListReloadClickListener(HomeContentResponse outer,  ImageView imageView) {
        this.outer = outer;
        this.ibReloadRates = imageView;
    }

    public void onClick(View view) {
        // Hidden so the reload cannot be triggered again mid-reload; a later rate update shows it
        // again.
        this.ibReloadRates.setVisibility(View.INVISIBLE);
        ((MainActivity) this.outer.fragment.getActivity()).reloadLiveRateOnce();
    }
}
