package com.evravan.jewelflowpro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evravan.jewelflowpro.models.FollowUsHelper;

class MixedHomeFragment$24$9 implements View.OnClickListener {
    final MixedHomeFragment$24 outer;
    final  FollowUsHelper followUs;

    MixedHomeFragment$24$9(MixedHomeFragment$24 outer,  FollowUsHelper followUsHelper) {
        this.outer = outer;
        this.followUs = followUsHelper;
    }

    public void onClick(View view) {
        // A case-insensitive "WhatsApp" entry goes through fetchWhatsAppNumber; every other entry
        // opens its link.
        if (this.followUs.getName().equalsIgnoreCase("WhatsApp")) {
            this.outer.this$0.fetchWhatsAppNumber("");
        } else {
            // Any failure to open the link is caught and logged, so the click cannot crash the
            // screen.
            try {
                this.outer.this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.followUs.getLink())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
