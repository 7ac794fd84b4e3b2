/*
 * Click handler for the sidebar's category tab. It styles the category tab as active and the
 * collection tab as inactive, then shows the category list in place of the collection list. When
 * SingletonClass holds no categories, it shows the sidebar loader and fetches the first level,
 * passing itself to SidebarCategoriesFetchedListener so the callback can reach the activity.
 */
package com.evravan.jewelflowpro;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.evravan.jewelflowpro.helper.SingletonClass;

class CategoryTabClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    CategoryTabClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        mainActivity.tab_category.setTextColor(mainActivity.segmentControlFg);
        mainActivity.tab_category.setBackground(mainActivity.make_tab_background(mainActivity.segmentControlBg));

        mainActivity.tab_collection.setBackground(null);
        mainActivity.tab_collection.setTextColor(mainActivity.segmentControlInactiveFg);
        // The drawable is cleared first and a transparent colour set after, so the active-tab
        // shape made by make_tab_background does not stay on this tab.
        mainActivity.tab_collection.setBackgroundColor(Color.TRANSPARENT);
        mainActivity.tv_category_heading.setText("BROWSE BY");
        mainActivity.rv_cat_list.setVisibility(View.VISIBLE);
        mainActivity.rv_col_list.setVisibility(View.GONE);

        // A null list and an empty list both count as not loaded. A loaded list skips the request,
        // so the loader is never shown.
        if (SingletonClass.getinstance().designMasterCategoryList == null || SingletonClass.getinstance().designMasterCategoryList.size() == 0) {
            mainActivity.ll_sidebar_loader.setVisibility(View.VISIBLE);
            mainActivity.tv_sidebar_loading_label.setText("Loading Category");
            // The loader is hidden again by the callback once categories are fetched
            mainActivity.fetchCat(SingletonClass.getinstance().userId, SingletonClass.getinstance().whichMaster, 1, true, "0", null, new SidebarCategoriesFetchedListener(this));
        }
    }
}
