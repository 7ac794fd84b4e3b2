package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

/**
 * The selection returns through onActivityResult with request code 3662.
 */
class VendorClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    VendorClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens vendor selection; the choice comes back as an activity result
        mainActivity.startActivityForResult(new Intent(mainActivity, VendorSelectionActivity.class), 3662);
    }
}
