package com.evravan.jewelflowpro.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the user (stored by sign-in, which is outside this app) and the choices
 * made in the app, such as the currency.
 */
public class PrefManager {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("jewelflow", Context.MODE_PRIVATE);
    }

    public static String getUserId(Context context) {
        return get(context).getString("user_id", "");
    }
}
