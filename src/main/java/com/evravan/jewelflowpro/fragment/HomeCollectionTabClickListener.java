/*
 * Click handler for the home screen's collection tab. It styles the collection tab active and the
 * category tab inactive straight away. It then asks MainActivity to fetch collections for the
 * current master, and HomeCollectionsLoadedListener rebuilds the home list once they arrive.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.Button;

import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.SingletonClass;

class HomeCollectionTabClickListener implements View.OnClickListener {
    final HomeContentResponse outer;
    final  Button tabCategory;
    final  Button tabCollection;

    /**
     * Argument order is the reverse of HomeCategoryTabClickListener: the first button is the
     * collection tab, the second the category tab.
     */
    HomeCollectionTabClickListener(HomeContentResponse outer, Button tabCollection, Button tabCategory) {
        this.outer = outer;
        this.tabCollection = tabCollection;
        this.tabCategory = tabCategory;
    }

    public void onClick(View view) {
        // Unlike the category tab, the styling comes before any data arrives and there is no cache
        // check, so every click starts a fetch tagged "homeScreen".
        this.tabCollection.setTextColor(JfColors.get("menu_segment_active_fg"));
        this.tabCollection.setBackground(this.outer.fragment.make_tab_background(JfColors.get("menu_segment_active_bg")));
        this.tabCategory.setBackground(null);
        this.tabCategory.setTextColor(JfColors.get("menu_segment_inactive_fg"));
        this.tabCategory.setBackgroundColor(JfColors.get("menu_segment_inactive_bg"));
        ((MainActivity) this.outer.fragment.getActivity()).fetchCollection(SingletonClass.getinstance().whichMaster, "homeScreen", new HomeCollectionsLoadedListener(this));
    }
}
