/*
 * Click handling for the sidebar's retailers entry: the listener keeps the launcher activity only
 * to use as context and starter for the list screen.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

/**
 * Opens RetailerListActivity without any extras.
 */
class RetailersClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    RetailersClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity, RetailerListActivity.class));
    }
}
