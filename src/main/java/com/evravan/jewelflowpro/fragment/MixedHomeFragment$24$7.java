package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.evravan.jewelflowpro.MainActivity;

class MixedHomeFragment$24$7 implements View.OnClickListener {
    final MixedHomeFragment$24 outer;
    final  ImageView ibReloadRates;

    MixedHomeFragment$24$7(MixedHomeFragment$24 outer,  ImageView imageView) {
        this.outer = outer;
        this.ibReloadRates = imageView;
    }

    public void onClick(View view) {
        // Hidden so the reload cannot be triggered again mid-reload; a later rate update shows it
        // again.
        this.ibReloadRates.setVisibility(View.INVISIBLE);
        ((MainActivity) this.outer.this$0.getActivity()).reloadLiveRateOnce();
    }
}
