/*
 * Click handler for the sidebar's collection tab, the mirror of CategoryTabClickListener. It marks
 * the collection tab active and the category tab inactive, asks the activity to fetch collections
 * for the current master, and swaps the visible list to collections.
 */
package com.evravan.jewelflowpro;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.evravan.jewelflowpro.helper.SingletonClass;

class CollectionTabClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    CollectionTabClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        mainActivity.tab_collection.setTextColor(mainActivity.segmentControlFg);
        mainActivity.tab_collection.setBackground(mainActivity.make_tab_background(mainActivity.segmentControlBg));

        mainActivity.tab_category.setBackground(null);
        mainActivity.tab_category.setTextColor(mainActivity.segmentControlInactiveFg);
        mainActivity.tab_category.setBackgroundColor(Color.TRANSPARENT);
        mainActivity.tv_category_heading.setText("BROWSE BY");
        // Unlike the category tab, there is no cache check, so every click starts a fetch. The
        // fetch is tagged "sideBar" and has no completion listener.
        mainActivity.fetchCollection(SingletonClass.getinstance().whichMaster, "sideBar", null);
        mainActivity.rv_cat_list.setVisibility(View.GONE);
        mainActivity.rv_col_list.setVisibility(View.VISIBLE);
    }
}
