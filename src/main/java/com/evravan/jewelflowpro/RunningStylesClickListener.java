/*
 * Click handler that opens ProductViewActivity as "Running Styles" in mode "all_past_orders",
 * always for the design master. Before starting it, it resets the catalogue search fields in
 * SingletonClass: the text fields become empty strings and the selection lists are emptied.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

import com.evravan.jewelflowpro.helper.SingletonClass;

class RunningStylesClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    RunningStylesClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SingletonClass.getinstance() != null) {

            Intent intent = new Intent(mainActivity, ProductViewActivity.class);
            intent.putExtra("cat_id", "0");
            intent.putExtra("cat_name", "Running Styles");
            intent.putExtra("matrix_count", "0");
            intent.putExtra("mode", "all_past_orders");
            intent.putExtra("image_type", SingletonClass.getinstance().settings.get("default_image_type_matrix"));
            // This is fixed to "design_master" rather than taken from SingletonClass's
            // whichMaster, unlike the new-products and past-purchase handlers.
            intent.putExtra("which_master", "design_master");
            intent.putExtra("sort", SingletonClass.getinstance().defaultSort);
            // The fields are reset before startActivity, so they are already empty when the
            // product screen starts.
            if (SingletonClass.getinstance() != null) {
                SingletonClass.getinstance().catSearchDesigNo = "";
                SingletonClass.getinstance().catSearchDesigNoState = "";
                SingletonClass.getinstance().catSearchPriceCode = "";
                SingletonClass.getinstance().catSearchWeightMin = "";
                SingletonClass.getinstance().catSearchWeightMax = "";
                SingletonClass.getinstance().catSearchSelectedCategories = "";
                // The selection lists are emptied in place with clear(), so they must already be
                // non-null or this throws NullPointerException.
                SingletonClass.getinstance().catSearchSelectedPieces.clear();
                SingletonClass.getinstance().catSearchSelectedWidth.clear();
                SingletonClass.getinstance().catSearchSelectedKeywords.clear();
            }
            mainActivity.startActivity(intent);
        }
    }
}
