/*
 * Click handler for the home rate bar. It opens GoldRateActivity and passes MainActivity's current
 * live rate list as a parcelable list extra under the key LiveRateList.
 */
package com.evravan.jewelflowpro.fragment;

import android.content.Intent;
import android.view.View;

import com.evravan.jewelflowpro.GoldRateActivity;
import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

class RateBarClickListener implements View.OnClickListener {
    final MixedHomeFragment fragment;

    RateBarClickListener( MixedHomeFragment mixedHomeFragment) {
        this.fragment = mixedHomeFragment;
    }

    public void onClick(View view) {
        // Open live rate activity
        

        Intent intent = new Intent(fragment.getActivity(), GoldRateActivity.class);

        // The cast needs the host activity to be MainActivity. The list sent is the one the
        // activity holds at the moment of the click.
        ArrayList<GoldRateHelper> liveRates = ((MainActivity)fragment.getActivity()).liveRateList;
        intent.putParcelableArrayListExtra("LiveRateList",liveRates);

        fragment.startActivity(intent);
    }
}
