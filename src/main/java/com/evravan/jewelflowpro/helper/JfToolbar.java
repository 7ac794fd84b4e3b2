package com.evravan.jewelflowpro.helper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evravan.jewelflowpro.R;

/**
 * The screen's action bar: its title, and the app logo when showNavLogo is set.
 */
public class JfToolbar {
    public boolean showNavLogo;
    private ActionBar actionBar;

    /**
     * A null toolbar keeps the activity's own action bar.
     */
    public void setUp(AppCompatActivity activity, Toolbar toolbar, String title) {
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
        actionBar = activity.getSupportActionBar();
        if (showNavLogo) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setLogo(R.drawable.logo);
        }
        setTitleText(title);
    }

    public void setTitleText(String title) {
        actionBar.setTitle(title);
    }
}
