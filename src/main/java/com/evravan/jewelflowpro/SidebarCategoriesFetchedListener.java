/*
 * Callback for the sidebar category fetch started by CategoryTabClickListener. It reaches the
 * activity through that listener and hides the sidebar loader.
 */
package com.evravan.jewelflowpro;

import android.view.View;

import com.evravan.jewelflowpro.interfaces.OnSubCatFetchedListener;
import com.evravan.jewelflowpro.models.Category;

class SidebarCategoriesFetchedListener implements OnSubCatFetchedListener {
    final CategoryTabClickListener outer;

    SidebarCategoriesFetchedListener(CategoryTabClickListener listener) {
        outer = listener;
    }

    @Override
    public void onSubCatFetched(Category mCategory) {
        // The loader is hidden whatever the result, including a null category.
        outer.mainActivity.ll_sidebar_loader.setVisibility(View.GONE);
    }
}
