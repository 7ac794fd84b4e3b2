/*
 * Binds each entry of the live rate list to a row showing its name, description and rate. The rate
 * is coloured by comparing it, parsed as a double, with the entry in the old list that has the
 * same short code. A rise adds an up arrow and the rate_up colour, and a fall adds a down arrow
 * and rate_down. No match, equal rates or unparsable text leave plain dark grey text. Both lists
 * are stored as given, so each bind reads whatever they hold at that moment.
 */
package com.evravan.jewelflowpro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evravan.jewelflowpro.R;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import java.util.ArrayList;

/**
 * One row per live rate, marked up or down against the old rate with the same short code.
 */
public class GoldRateAdapter extends RecyclerView.Adapter<GoldRateAdapter.RateHolder> {
    protected final ArrayList<GoldRateHelper> oldList;
    protected final ArrayList<GoldRateHelper> liveList;

    public GoldRateAdapter(ArrayList<GoldRateHelper> oldList, ArrayList<GoldRateHelper> liveList) {
        this.oldList = oldList;
        this.liveList = liveList;
    }

    @NonNull
    @Override
    public RateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gold_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RateHolder holder, int position) {
        GoldRateHelper rate = liveList.get(position);
        holder.tv_name.setText(rate.getDisplay_name());
        holder.tv_desc.setText(rate.getDesc());
        int trend = 0;
        // The loop does not stop at a match, so with duplicate short codes in oldList the last one
        // decides. For example, live "6000" against old "5950" gives trend 1.
        for (GoldRateHelper old : oldList) {
            if (old.getShort_code().equals(rate.getShort_code())) {
                try {
                    trend = Double.compare(Double.parseDouble(rate.getRate()), Double.parseDouble(old.getRate()));
                } catch (NumberFormatException e) {
                    trend = 0;
                }
            }
        }
        int res = trend > 0 ? R.color.rate_up : trend < 0 ? R.color.rate_down : 0;
        holder.tv_rate.setText(rate.getRate() + (trend > 0 ? " ▲" : trend < 0 ? " ▼" : ""));
        holder.tv_rate.setTextColor(res == 0 ? Color.DKGRAY : holder.itemView.getResources().getColor(res));
    }

    @Override
    public int getItemCount() {
        return liveList.size();
    }

    public static class RateHolder extends RecyclerView.ViewHolder {
        final TextView tv_name, tv_rate, tv_desc;

        RateHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_rate = view.findViewById(R.id.tv_rate);
            tv_desc = view.findViewById(R.id.tv_desc);
        }
    }
}
