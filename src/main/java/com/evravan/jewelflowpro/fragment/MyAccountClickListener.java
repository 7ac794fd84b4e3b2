/*
 * Opens the account screen from the home's My Account button, choosing between two activities by
 * the is_new_account setting held in SingletonClass.
 */
package com.evravan.jewelflowpro.fragment;

import android.content.Intent;
import android.view.View;

import com.evravan.jewelflowpro.MyAccountActivity;
import com.evravan.jewelflowpro.MyAccountActivityNew;
import com.evravan.jewelflowpro.helper.SingletonClass;

class MyAccountClickListener implements View.OnClickListener {
    final HomeContentResponse outer;

    MyAccountClickListener(HomeContentResponse outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        // Only a case-insensitive "yes" for is_new_account opens MyAccountActivityNew; any other
        // value falls back to MyAccountActivity.
        if (SingletonClass.getinstance().settings.get("is_new_account").equalsIgnoreCase("yes")) {
            // The setting is read at click time, so a change made after the home is built takes
            // effect on the next click.
            this.outer.fragment.startActivity(new Intent(this.outer.fragment.getActivity(), MyAccountActivityNew.class));
        } else {
            this.outer.fragment.startActivity(new Intent(this.outer.fragment.getActivity(), MyAccountActivity.class));
        }
    }
}
