/*
 * Click handler for the second option of the currency dialog, the counterpart of
 * CurrencyInrClickListener. It makes entry 1 of SingletonClass's currency list current and stores
 * that index and the entry's locale in SharedPreferences. It then swaps which of the two icons is
 * highlighted, toasts the new currency's name and closes the dialog.
 */
package com.evravan.jewelflowpro;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.JfToast;
import com.evravan.jewelflowpro.helper.SingletonClass;

class CurrencyUsdClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final SharedPreferences sp;
    final ImageView ivInr;
    final ImageView ivUsd;
    final Dialog dialog;

    CurrencyUsdClickListener(MainActivity activity, SharedPreferences sharedPreferences, ImageView ivInr, ImageView ivUsd, Dialog dialog) {
        mainActivity = activity;
        sp = sharedPreferences;
        this.ivInr = ivInr;
        this.ivUsd = ivUsd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Entry 1 must exist in currencies. With fewer than two entries, the get(1) calls below
        // throw IndexOutOfBoundsException.
        SingletonClass.getinstance().currencyIndexPosition = 1;
        SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            // The index is stored as the string "1", matching the form CurrencyInrClickListener
            // writes.
            editor.putString("currency", "1");
            editor.putString("locale", SingletonClass.getinstance().currencies.get(1).locale);
            editor.apply();
        }
        // This greys the first icon and tints the second, the reverse of what the first option's
        // handler does.
        ivInr.setColorFilter(mainActivity.getResources().getColor(R.color.grey_80));
        ivUsd.setColorFilter(JfColors.get("highlight_color"));
        JfToast.makeText(mainActivity, "Currency changed to " + SingletonClass.getinstance().currencies.get(1).currency, Toast.LENGTH_SHORT);
        dialog.dismiss();
    }
}
