/*
 * Callback for the collection fetch started by HomeCollectionTabClickListener. Once collections
 * are loaded, it clears the home bottom holder and rebuilds it from SingletonClass's collection
 * list under the heading COLLECTION.
 */
package com.evravan.jewelflowpro.fragment;

import com.evravan.jewelflowpro.helper.SingletonClass;
import com.evravan.jewelflowpro.interfaces.OnCollectionLoadedListener;

class HomeCollectionsLoadedListener implements OnCollectionLoadedListener {
    final HomeCollectionTabClickListener parent;

    HomeCollectionsLoadedListener(HomeCollectionTabClickListener parent) {
        this.parent = parent;
    }

    public void onCollectionLoaded() {
        this.parent.outer.fragment.create_homeStyle1_view(SingletonClass.getinstance().designMasterCollectionList, true, "COLLECTION");
    }
}
