package com.evravan.jewelflowpro.helper;

import android.graphics.Color;

public class JfColors {
    /**
     * The colour that the settings give for the key, such as "#8D6E00".
     */
    public static int get(String key) {
        return Color.parseColor(SingletonClass.getinstance().settings.get(key));
    }
}
