package com.evravan.jewelflowpro.interfaces;

import com.evravan.jewelflowpro.models.Category;

public interface OnSubCatFetchedListener {
    /**
     * Called with a fetched category, or with null when the fetch failed.
     */
    void onSubCatFetched(Category mCategory);
}
