/*
 * Gives typed access to the root LinearLayout and eight child views of the activity_dashboard_one
 * layout. Callers get an instance through either inflate overload, which inflates
 * R.layout.activity_dashboard_one and passes the new root to bind. They can also call bind
 * directly on a view that is already inflated. bind looks up each child id in a fixed order and
 * builds the binding only when all eight are present. The fields are final and set once by the
 * private constructor, so a binding always refers to the same views.
 */
package com.evravan.jewelflowpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravan.jewelflowpro.R;

public final class ActivityDashboardOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCrateOrder;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final RelativeLayout llInfoView;

  @NonNull
  public final RecyclerView rvDashboardList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ActivityDashboardOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCrateOrder, @NonNull LinearLayout layoutOne,
      @NonNull RelativeLayout llInfoView, @NonNull RecyclerView rvDashboardList,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tvCreate,
      @NonNull TextView tvUsername, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.layoutCrateOrder = layoutCrateOrder;
    this.layoutOne = layoutOne;
    this.llInfoView = llInfoView;
    this.rvDashboardList = rvDashboardList;
    this.srLayout = srLayout;
    this.tvCreate = tvCreate;
    this.tvUsername = tvUsername;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is left detached, so
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating with true would return
    // parent rather than the layout root. With false, parent still supplies layout params, and the
    // addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_dashboard_one, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardOneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The labelled block lets a failed lookup skip the return and reach the throw while id still
    // holds that lookup's id. The lookup order decides which id is reported: if both tv_create and
    // tv_welcome are absent, tv_create is named.
    missingId: {
      id = R.id.layout_crateOrder;
      LinearLayout layoutCrateOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrateOrder == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_info_view;
      RelativeLayout llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_list;
      RecyclerView rvDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityDashboardOneBinding((LinearLayout) rootView, layoutCrateOrder, layoutOne,
          llInfoView, rvDashboardList, srLayout, tvCreate, tvUsername, tvWelcome);
    }
    // This gives the full name, such as "com.evravan.jewelflowpro:id/tv_welcome", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
