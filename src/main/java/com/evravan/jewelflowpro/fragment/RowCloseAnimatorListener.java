package com.evravan.jewelflowpro.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.evravan.jewelflowpro.R;

class RowCloseAnimatorListener extends AnimatorListenerAdapter {
    final RowIconClickListener outer;
    final  View view;

    RowCloseAnimatorListener(RowIconClickListener outer,  View view) {
        this.outer = outer;
        this.view = view;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Only when expend_status is 1 is the row at the view's tag index hidden and its icon
        // reset; the tag must hold an integer string.
        if (this.outer.fragment.expend_status == 1) {
            this.outer.fragment.categoryList.get(Integer.parseInt(this.view.getTag().toString())).setVisibility(View.GONE);
            Picasso.get().load(R.drawable.add).into(this.outer.fragment.exp_col_list.get(Integer.parseInt(this.view.getTag().toString())));
        }
    }
}
