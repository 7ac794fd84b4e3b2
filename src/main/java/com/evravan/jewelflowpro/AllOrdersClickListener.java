/*
 * Click handler that opens the AllOrders screen, keeping the launch intent in the main activity's
 * shared intent field before starting it.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

class AllOrdersClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    AllOrdersClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.intent = new Intent(mainActivity, AllOrders.class);
        mainActivity.startActivity(mainActivity.intent);
    }
}
