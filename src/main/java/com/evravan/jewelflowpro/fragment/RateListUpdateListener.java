/*
 * Redraws the live rate list when new rates arrive. The rates the current adapter shows are kept
 * in the fragment's oldRateList, the label gets the first entry's time, and a new adapter receives
 * both the old and new lists, so the previous rates stay available to it.
 */
package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravan.jewelflowpro.adapter.GoldRateAdapterHomeScreen;
import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.interfaces.OnLiveRateListUpdateListener;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

class RateListUpdateListener implements OnLiveRateListUpdateListener {
    final HomeContentResponse outer;
    final  ImageView ibReloadRateList;
    final  RecyclerView rvGoldRate;
    final  TextView dateLabel;

    RateListUpdateListener(HomeContentResponse outer, RecyclerView rvGoldRate, TextView dateLabel, ImageView ibReloadRateList) {
        this.outer = outer;
        this.rvGoldRate = rvGoldRate;
        this.dateLabel = dateLabel;
        this.ibReloadRateList = ibReloadRateList;
    }

    public void onLiveRateListUpdate(ArrayList<GoldRateHelper> list) {
        // Cleared first, so on the first update, with no adapter set yet, the new adapter gets an
        // empty old list.
        this.outer.fragment.oldRateList.clear();
        if (this.rvGoldRate.getAdapter() != null) {
            this.outer.fragment.oldRateList.addAll(((GoldRateAdapterHomeScreen) this.rvGoldRate.getAdapter()).getCurrentRateList());
        }
        // Needs at least one entry. The time is read as MM/dd/yyyy hh:mm:ss a and shown with the
        // month as a short name; a time that doesn't parse is shown as it came.
        this.dateLabel.setText(Common.init().getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy hh:mm:ss a", list.get(0).getTime()));
        // Must come after the copy above, since it replaces the adapter the old rates are read
        // from.
        this.rvGoldRate.setAdapter(new GoldRateAdapterHomeScreen(this.outer.fragment.oldRateList, list));
        if (this.ibReloadRateList != null) {
            this.ibReloadRateList.setVisibility(View.VISIBLE);
        }
    }
}
