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
            this.outer.this$0.startActivity(new Intent(this.outer.this$0.getActivity(), MyAccountActivityNew.class));
        } else {
            this.outer.this$0.startActivity(new Intent(this.outer.this$0.getActivity(), MyAccountActivity.class));
        }
    }
}
