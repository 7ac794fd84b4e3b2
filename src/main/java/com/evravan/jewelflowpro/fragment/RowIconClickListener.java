package com.evravan.jewelflowpro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.evravan.jewelflowpro.R;
import com.squareup.picasso.Picasso;

/**
 * A row icon's click: opens the row's sub-list, or closes it (RowCloseAnimatorListener hides it
 * once faded). The icon's tag is the row's index.
 */
class RowIconClickListener implements View.OnClickListener {
    final MixedHomeFragment fragment;

    RowIconClickListener(MixedHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        int index = Integer.parseInt(view.getTag().toString());
        View subList = this.fragment.categoryList.get(index);
        if (subList.getVisibility() == View.VISIBLE) {
            this.fragment.expend_status = 1;
            subList.animate().alpha(0f).setDuration(300).setListener(new RowCloseAnimatorListener(this, view));
        } else {
            this.fragment.expend_status = 0;
            subList.setAlpha(0f);
            subList.setVisibility(View.VISIBLE);
            subList.animate().alpha(1f).setDuration(300).setListener(null);
            Picasso.get().load(R.drawable.remove).into((ImageView) view);
        }
    }
}
