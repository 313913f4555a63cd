/*
 * Wraps the activity_live_to8to_add_commodity layout with final references to three ImageViews, a
 * RecyclerView and a RelativeLayout under a ConstraintLayout root. inflate always routes through
 * bind, which checks the five views in field order and either constructs the binding or throws for
 * the first one absent. Callers then reach each view through the public fields and the root
 * through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActivityLiveTo8toAddCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityLiveTo8toAddCommodityIvEmpty;

  @NonNull
  public final ImageView activityLiveTo8toAddCommodityIvError;

  @NonNull
  public final RecyclerView activityLiveTo8toAddCommodityRecyclerView;

  @NonNull
  public final RelativeLayout activityLiveTo8toAddCommodityTabBar;

  @NonNull
  public final ImageView activityLiveTo8toAddCommodityTabBarIvBack;

  private ActivityLiveTo8toAddCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityLiveTo8toAddCommodityIvEmpty,
      @NonNull ImageView activityLiveTo8toAddCommodityIvError,
      @NonNull RecyclerView activityLiveTo8toAddCommodityRecyclerView,
      @NonNull RelativeLayout activityLiveTo8toAddCommodityTabBar,
      @NonNull ImageView activityLiveTo8toAddCommodityTabBarIvBack) {
    this.rootView = rootView;
    this.activityLiveTo8toAddCommodityIvEmpty = activityLiveTo8toAddCommodityIvEmpty;
    this.activityLiveTo8toAddCommodityIvError = activityLiveTo8toAddCommodityIvError;
    this.activityLiveTo8toAddCommodityRecyclerView = activityLiveTo8toAddCommodityRecyclerView;
    this.activityLiveTo8toAddCommodityTabBar = activityLiveTo8toAddCommodityTabBar;
    this.activityLiveTo8toAddCommodityTabBarIvBack = activityLiveTo8toAddCommodityTabBarIvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTo8toAddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTo8toAddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams for the root
    // without adding it; addView below attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_live_to8to_add_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTo8toAddCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each failed check breaks out of this labelled block, skipping the return, so control falls
    // to the throw with missingId set to that view's field name.
    missingId: {
      missingId = "activityLiveTo8toAddCommodityIvEmpty";
      // findViewById searches rootView itself and its descendants; its generic return type means
      // this assignment casts, so a view of another class under this id throws ClassCastException.
      ImageView activityLiveTo8toAddCommodityIvEmpty = rootView.findViewById(R.id.activity_live_to8to_add_commodity_iv_empty);
      if (activityLiveTo8toAddCommodityIvEmpty == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toAddCommodityIvError";
      ImageView activityLiveTo8toAddCommodityIvError = rootView.findViewById(R.id.activity_live_to8to_add_commodity_iv_error);
      if (activityLiveTo8toAddCommodityIvError == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toAddCommodityRecyclerView";
      RecyclerView activityLiveTo8toAddCommodityRecyclerView = rootView.findViewById(R.id.activity_live_to8to_add_commodity_recycler_view);
      if (activityLiveTo8toAddCommodityRecyclerView == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toAddCommodityTabBar";
      RelativeLayout activityLiveTo8toAddCommodityTabBar = rootView.findViewById(R.id.activity_live_to8to_add_commodity_tab_bar);
      if (activityLiveTo8toAddCommodityTabBar == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toAddCommodityTabBarIvBack";
      ImageView activityLiveTo8toAddCommodityTabBarIvBack = rootView.findViewById(R.id.activity_live_to8to_add_commodity_tab_bar_iv_back);
      if (activityLiveTo8toAddCommodityTabBarIvBack == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityLiveTo8toAddCommodityBinding((ConstraintLayout) rootView,
          activityLiveTo8toAddCommodityIvEmpty, activityLiveTo8toAddCommodityIvError,
          activityLiveTo8toAddCommodityRecyclerView, activityLiveTo8toAddCommodityTabBar,
          activityLiveTo8toAddCommodityTabBarIvBack);
    }
    // The reported text is the Java field name, not the resource id: a missing back image yields
    // "Missing required view with ID: activityLiveTo8toAddCommodityTabBarIvBack" although its id
    // is activity_live_to8to_add_commodity_tab_bar_iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
