package com.evravan.jewelflowpro;

import android.view.View;

import com.evravan.jewelflowpro.interfaces.OnSubCatFetchedListener;
import com.evravan.jewelflowpro.models.Category;

/**
 * Callback for fetchCat that hides the sidebar loader. The fetched category itself is ignored.
 */
class MainActivity$17$1 implements OnSubCatFetchedListener {
    final MainActivity$17 outer;

    MainActivity$17$1(MainActivity$17 listener) {
        outer = listener;
    }

    @Override
    public void onSubCatFetched(Category mCategory) {
        outer.mainActivity.ll_sidebar_loader.setVisibility(View.GONE);
    }
}
