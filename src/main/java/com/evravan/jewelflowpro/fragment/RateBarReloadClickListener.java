/*
 * Click handler for the rate bar's reload icon. It hides the icon, resets the bar to the bare rate
 * title with no time, and asks MainActivity to reload the live rates once.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;

import com.evravan.jewelflowpro.MainActivity;

class RateBarReloadClickListener implements View.OnClickListener {
    final String rateTitle;
    final MixedHomeFragment fragment;

    RateBarReloadClickListener(MixedHomeFragment mixedHomeFragment, String rateTitle) {
        this.fragment = mixedHomeFragment;
        this.rateTitle = rateTitle;
    }

    public void onClick(View view) {
        // INVISIBLE keeps the icon's space in the layout. RateBarUpdateListener makes the icon
        // visible again when a matching rate arrives.
        fragment.ib_reload_rates.setVisibility(View.INVISIBLE);
        // set values
        fragment.tv_rate_text.setText(rateTitle);
        fragment.tv_rate_time.setText("");

        ((MainActivity) fragment.getActivity()).reloadLiveRateOnce();

    }
}
