package com.evravan.jewelflowpro.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Common {
    private static Common instance;

    public static Common init() {
        if (instance == null) {
            instance = new Common();
        }
        return instance;
    }

    /**
     * Keeps text at its designed size when the system font scale is larger.
     */
    public void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Re-formats a date from one pattern to the other. A value that does not parse comes back as
     * it is, and null as "".
     */
    public String getFormattedDate(String inPattern, String outPattern, String value) {
        if (value == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    public boolean isLandScapeMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Opens a WhatsApp chat with the number, the text already typed.
     */
    public void sendWhatsAppMsg(Context context, String number, String text) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + number + "&text=" + Uri.encode(text))));
        } catch (ActivityNotFoundException e) {
            JfToast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT);
        }
    }
}
