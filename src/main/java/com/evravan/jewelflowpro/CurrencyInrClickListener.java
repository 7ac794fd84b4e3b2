/*
 * Click handler for the first option of the currency dialog. It makes entry 0 of SingletonClass's
 * currency list the current one, both in memory and in SharedPreferences. It then highlights the
 * first icon, greys the second, shows a toast with the currency name and closes the dialog.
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

class CurrencyInrClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final SharedPreferences sp;
    final ImageView ivInr;
    final ImageView ivUsd;
    final Dialog dialog;

    CurrencyInrClickListener(MainActivity activity, SharedPreferences sharedPreferences, ImageView ivInr, ImageView ivUsd, Dialog dialog) {
        mainActivity = activity;
        sp = sharedPreferences;
        this.ivInr = ivInr;
        this.ivUsd = ivUsd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The in-memory index changes even if the editor is null. The currencies list must hold at
        // least one entry, or get(0) throws.
        SingletonClass.getinstance().currencyIndexPosition = 0;
        SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            // The index is saved as the string "0" together with that entry's locale. apply writes
            // them in the background.
            editor.putString("currency", "0");
            editor.putString("locale", SingletonClass.getinstance().currencies.get(0).locale);
            editor.apply();
        }
        ivInr.setColorFilter(JfColors.get("highlight_color"));
        ivUsd.setColorFilter(mainActivity.getResources().getColor(R.color.grey_80));
        JfToast.makeText(mainActivity, "Currency changed to " + SingletonClass.getinstance().currencies.get(0).currency, Toast.LENGTH_SHORT);
        dialog.dismiss();
    }
}
