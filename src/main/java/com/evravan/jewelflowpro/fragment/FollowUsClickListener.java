/*
 * Click handler for one of the shop's follow-us entries. An entry named WhatsApp, in any letter
 * case, opens a chat through the home fragment with empty text. Any other entry opens its link in
 * a viewing app.
 */
package com.evravan.jewelflowpro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evravan.jewelflowpro.models.FollowUsHelper;

class FollowUsClickListener implements View.OnClickListener {
    final HomeContentResponse outer;
    final  FollowUsHelper followUs;

    FollowUsClickListener(HomeContentResponse outer,  FollowUsHelper followUsHelper) {
        this.outer = outer;
        this.followUs = followUsHelper;
    }

    public void onClick(View view) {
        if (this.followUs.getName().equalsIgnoreCase("WhatsApp")) {
            this.outer.fragment.fetchWhatsAppNumber("");
        } else {
            // If no app can handle the link, startActivity throws. The exception is caught and
            // printed, so the click has no visible effect.
            try {
                this.outer.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.followUs.getLink())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
