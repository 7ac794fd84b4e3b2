/*
 * Sends an upgrade request by opening a WhatsApp chat with the number from the whatsapp_number
 * setting, the message already typed.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;

import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.helper.SingletonClass;

class UpgradeClickListener implements View.OnClickListener {
    final HomeContentResponse outer;

    UpgradeClickListener(HomeContentResponse outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        String msg;
        // When loginFlag is "1", in any case, the message also carries name, company, city and
        // mobile, each on its own line; a null loginFlag would throw here.
        if (SingletonClass.getinstance().loginFlag.equalsIgnoreCase("1")) {
            msg = "Hi,\nI want to view your entire product range for order selection. Kindly UPGRADE my account.\n\n" + SingletonClass.getinstance().userFullname + "\n" + SingletonClass.getinstance().company_name + " \n" + SingletonClass.getinstance().userCity + "\n" + SingletonClass.getinstance().userMobile;
        } else {
            msg = "Hi,\nI want to view your entire product range for order selection. Kindly UPGRADE my account.\n";
        }
        // Without a whatsapp_number setting the tap does nothing; when WhatsApp is not installed,
        // Common shows a toast instead.
        if (SingletonClass.getinstance().settings.containsKey("whatsapp_number")) {
            Common.init().sendWhatsAppMsg(this.outer.fragment.getActivity(), SingletonClass.getinstance().settings.get("whatsapp_number"), msg);
        }
    }
}
