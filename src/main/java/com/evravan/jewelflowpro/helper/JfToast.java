/*
 * Shows a standard Android toast with the given text and duration at once.
 */
package com.evravan.jewelflowpro.helper;

import android.content.Context;
import android.widget.Toast;

public class JfToast {
    public static void makeText(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
