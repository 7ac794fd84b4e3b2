/*
 * Callback for the category fetch that HomeCategoryTabClickListener starts when no categories are
 * cached. On a non-null result it applies the same tab styling the click handler uses for cached
 * data and rebuilds the home bottom holder under the heading CATEGORY. In every case it hides the
 * loader that the click handler showed.
 */
package com.evravan.jewelflowpro.fragment;

import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.JfLoader;
import com.evravan.jewelflowpro.helper.SingletonClass;
import com.evravan.jewelflowpro.interfaces.OnSubCatFetchedListener;
import com.evravan.jewelflowpro.models.Category;

class HomeCategoriesFetchedListener implements OnSubCatFetchedListener {
    final HomeCategoryTabClickListener parent;

    HomeCategoriesFetchedListener(HomeCategoryTabClickListener parent) {
        this.parent = parent;
    }

    public void onSubCatFetched(Category cat) {
        // A null category leaves both tabs and the list untouched, so the tab that was active
        // before stays active.
        if (cat != null) {
            this.parent.tabCategory.setTextColor(JfColors.get("menu_segment_active_fg"));
            this.parent.tabCategory.setBackground(this.parent.outer.fragment.make_tab_background(JfColors.get("menu_segment_active_bg")));
            this.parent.tabCollection.setBackground(null);
            this.parent.tabCollection.setTextColor(JfColors.get("menu_segment_inactive_fg"));
            this.parent.tabCollection.setBackgroundColor(JfColors.get("menu_segment_inactive_bg"));
            // The rows come from SingletonClass's list, not from the callback argument, so they
            // show whatever the fetch stored there.
            this.parent.outer.fragment.create_homeStyle1_view(SingletonClass.getinstance().designMasterCategoryList, true, "CATEGORY");
        }
        JfLoader.getInstance().hideLoader(this.parent.outer.fragment.getActivity());
    }
}
