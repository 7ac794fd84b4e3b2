/*
 * Gives typed access to the NestedScrollView root and eleven child views of the fragment_home_pm
 * layout, among them the banner ViewPager and its InkPageIndicator. Both inflate overloads inflate
 * R.layout.fragment_home_pm and pass the root to bind. bind resolves every child id in a fixed
 * order and constructs the binding only when all are found. The first missing id instead becomes a
 * NullPointerException that names it. All fields are final, so a binding keeps the same view
 * references for its whole life.
 */
package com.evravan.jewelflowpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evravan.jewelflowpro.R;
import com.evravan.jewelflowpro.widget.customView.InkPageIndicator;

public final class FragmentHomePmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ProductMasterTabs;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final InkPageIndicator bannerIndicator;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout homeScroll;

  @NonNull
  public final LinearLayout homestyle1BottomHolder;

  @NonNull
  public final LinearLayout llFeaturedView;

  @NonNull
  public final LinearLayout llFollowUsOn;

  @NonNull
  public final LinearLayout llWhyBuyFromUs;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already passed a null check.
   */
  private FragmentHomePmBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout ProductMasterTabs, @NonNull CardView bannerCard,
      @NonNull InkPageIndicator bannerIndicator, @NonNull ViewPager bannerPager, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull LinearLayout homeScroll,
      @NonNull LinearLayout homestyle1BottomHolder, @NonNull LinearLayout llFeaturedView,
      @NonNull LinearLayout llFollowUsOn, @NonNull LinearLayout llWhyBuyFromUs) {
    this.rootView = rootView;
    this.ProductMasterTabs = ProductMasterTabs;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.homeScroll = homeScroll;
    this.homestyle1BottomHolder = homestyle1BottomHolder;
    this.llFeaturedView = llFeaturedView;
    this.llFollowUsOn = llFollowUsOn;
    this.llWhyBuyFromUs = llWhyBuyFromUs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given parent layout params; the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches separately below, because inflating with true would
    // return parent instead of the layout root that bind expects. parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_pm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePmBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Reaching the statement after this block means a lookup failed, and id is the id of that
    // first failure. For example, if btn2 and llFollowUsOn are both absent, the message names btn2
    // because it is checked earlier.
    missingId: {
      id = R.id.Product_master_tabs;
      LinearLayout ProductMasterTabs = ViewBindings.findChildViewById(rootView, id);
      if (ProductMasterTabs == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id that is not an InkPageIndicator throws ClassCastException instead of being
      // reported as missing.
      InkPageIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      LinearLayout homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.homestyle1_bottom_holder;
      LinearLayout homestyle1BottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (homestyle1BottomHolder == null) {
        break missingId;
      }

      id = R.id.llFeaturedView;
      LinearLayout llFeaturedView = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedView == null) {
        break missingId;
      }

      id = R.id.llFollowUsOn;
      LinearLayout llFollowUsOn = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOn == null) {
        break missingId;
      }

      id = R.id.llWhyBuyFromUs;
      LinearLayout llWhyBuyFromUs = ViewBindings.findChildViewById(rootView, id);
      if (llWhyBuyFromUs == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a NestedScrollView; a different root type
      // fails here with ClassCastException, after all eleven lookups have succeeded.
      return new FragmentHomePmBinding((NestedScrollView) rootView, ProductMasterTabs, bannerCard,
          bannerIndicator, bannerPager, btn1, btn2, homeScroll, homestyle1BottomHolder,
          llFeaturedView, llFollowUsOn, llWhyBuyFromUs);
    }
    // This resolves to the full resource name, such as "com.evravan.jewelflowpro:id/btn2", so
    // the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
