/*
 * Click handling for the sidebar's invitation entry: the listener keeps the launcher activity only
 * to use as context and starter for the new screen.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

/**
 * Opens InvitationActivity without any extras.
 */
class InvitationClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    InvitationClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity, InvitationActivity.class));
    }
}
