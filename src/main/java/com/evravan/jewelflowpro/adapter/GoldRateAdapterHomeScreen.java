package com.evravan.jewelflowpro.adapter;

import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

/**
 * The home screen's rate list: the rows of GoldRateAdapter, and the list it shows.
 */
public class GoldRateAdapterHomeScreen extends GoldRateAdapter {
    public GoldRateAdapterHomeScreen(ArrayList<GoldRateHelper> oldList, ArrayList<GoldRateHelper> newList) {
        super(oldList, newList);
    }

    public ArrayList<GoldRateHelper> getCurrentRateList() {
        return liveList;
    }
}
