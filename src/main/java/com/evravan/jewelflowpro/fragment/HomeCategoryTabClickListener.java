/*
 * Click handler for the home screen's category tab. When SingletonClass already holds categories,
 * it styles the category tab active and the collection tab inactive, then rebuilds the bottom
 * holder at once. Otherwise it shows the loader and asks MainActivity to fetch the first level of
 * categories, leaving the styling and the build to HomeCategoriesFetchedListener.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.Button;

import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.JfLoader;
import com.evravan.jewelflowpro.helper.SingletonClass;

class HomeCategoryTabClickListener implements View.OnClickListener {
    final HomeContentResponse outer;
    final  Button tabCategory;
    final  Button tabCollection;

    HomeCategoryTabClickListener(HomeContentResponse outer, Button tabCategory, Button tabCollection) {
        this.outer = outer;
        this.tabCategory = tabCategory;
        this.tabCollection = tabCollection;
    }

    public void onClick(View view) {
        // A null list and an empty list both start the fetch. This needs the host activity to be
        // MainActivity for the cast below.
        if (SingletonClass.getinstance().designMasterCategoryList == null || SingletonClass.getinstance().designMasterCategoryList.size() == 0) {
            JfLoader.getInstance().showLoader(this.outer.fragment.getActivity());
            ((MainActivity) this.outer.fragment.getActivity()).fetchCat(SingletonClass.getinstance().userId, SingletonClass.getinstance().whichMaster, 1, true, "0", null, new HomeCategoriesFetchedListener(this));
            // Returning here defers the tab change to the fetch callback, so the tabs do not
            // switch before there is data to show.
            return;
        }
        this.tabCategory.setTextColor(JfColors.get("menu_segment_active_fg"));
        this.tabCategory.setBackground(this.outer.fragment.make_tab_background(JfColors.get("menu_segment_active_bg")));
        this.tabCollection.setBackground(null);
        this.tabCollection.setTextColor(JfColors.get("menu_segment_inactive_fg"));
        this.tabCollection.setBackgroundColor(JfColors.get("menu_segment_inactive_bg"));
        // Passing true clears the holder and the fragment's row lists first, so the category rows
        // replace what was shown before.
        this.outer.fragment.create_homeStyle1_view(SingletonClass.getinstance().designMasterCategoryList, true, "CATEGORY");
    }
}
