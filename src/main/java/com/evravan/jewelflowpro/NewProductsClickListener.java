/*
 * Click handler that opens ProductViewActivity as the "New Products" list. It passes category id
 * "0", mode "newest", and SingletonClass's default sort, matrix image type setting and current
 * master.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.view.View;

import com.evravan.jewelflowpro.helper.SingletonClass;

class NewProductsClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    NewProductsClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, ProductViewActivity.class);
        intent.putExtra("cat_id", "0");
        // ProductViewActivity uses cat_name as its screen title.
        intent.putExtra("cat_name", "New Products");
        intent.putExtra("matrix_count", "0");
        intent.putExtra("mode", "newest");
        intent.putExtra("sort", SingletonClass.getinstance().defaultSort);
        intent.putExtra("image_type", SingletonClass.getinstance().settings.get("default_image_type_matrix"));
        intent.putExtra("which_master", SingletonClass.getinstance().whichMaster);

        mainActivity.startActivity(intent);
    }
}
