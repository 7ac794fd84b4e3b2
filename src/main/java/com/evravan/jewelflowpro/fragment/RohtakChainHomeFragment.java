/*
 * Shows MainActivity's live rates in a RecyclerView built in code, and swaps in a new adapter each
 * time the static listener receives a fresh list. Each new adapter gets the previously shown list
 * and the incoming one, and shownRates then moves to the incoming list. The listener is set only
 * between onCreateView and onDestroyView, so at any other time it is null.
 */
package com.evravan.jewelflowpro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evravan.jewelflowpro.MainActivity;
import com.evravan.jewelflowpro.adapter.GoldRateAdapter;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

/**
 * The other home screen: the live rates that MainActivity's feed hands it.
 */
public class RohtakChainHomeFragment extends Fragment {
    public interface OnLiveRateUpdateListener {
        void onLiveRateUpdate(ArrayList<GoldRateHelper> list);
    }

    /**
     * Set while this fragment's view exists.
     */
    public static OnLiveRateUpdateListener onLiveRateUpdateListener;
    private ArrayList<GoldRateHelper> shownRates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rateList = new RecyclerView(inflater.getContext());
        rateList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The first adapter gets an empty old list, with the activity's current list as the new
        // one.
        shownRates = ((MainActivity) requireActivity()).liveRateList;
        rateList.setAdapter(new GoldRateAdapter(new ArrayList<>(), shownRates));
        onLiveRateUpdateListener = list -> {
            rateList.setAdapter(new GoldRateAdapter(shownRates, list));
            shownRates = list;
        };
        return rateList;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that later updates do not reach a RecyclerView that is no longer shown.
        onLiveRateUpdateListener = null;
        super.onDestroyView();
    }
}
