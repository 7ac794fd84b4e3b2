/*
 * Adds one centred ProgressBar over an activity's content view and removes it again. The tag lets
 * each call find the bar it added, so a repeated show adds no second bar and a hide with none
 * shown does nothing. The single shared instance keeps no state of its own.
 */
package com.evravan.jewelflowpro.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A progress indicator laid over the screen's content.
 */
public class JfLoader {
    private static final String TAG = "jf_loader";
    private static JfLoader instance;

    public static JfLoader getInstance() {
        if (instance == null) {
            instance = new JfLoader();
        }
        return instance;
    }

    public void showLoader(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Checking for the tag first keeps repeated calls from stacking bars.
        if (content.findViewWithTag(TAG) == null) {
            ProgressBar bar = new ProgressBar(activity);
            bar.setTag(TAG);
            content.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void hideLoader(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View bar = content.findViewWithTag(TAG);
        if (bar != null) {
            content.removeView(bar);
        }
    }
}
