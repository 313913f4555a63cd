/*
 * Gives typed access to the views of the activity_strategy_list_double layout under a
 * ConstraintLayout root: a banner area, an AppBarLayout, a TMUIActionBar, two RecyclerViews, a
 * background image and a tag text view. The inflate overloads and bind share one path, with bind
 * doing all the lookups. It checks the seven ids in field order and calls the private constructor
 * only when each one resolves. Otherwise it throws with the resource name of the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityStrategyListDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is a child, not the root; the root, also a ConstraintLayout, stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout activityDoubleListAppBannerView;

  @NonNull
  public final AppBarLayout activityDoubleListAppBar;

  @NonNull
  public final TMUIActionBar activityDoubleListTopBar;

  /**
   * leftRv and rightRv are separate RecyclerViews; nothing here sets their adapters or layout
   * managers, so each needs both from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TCustomPingFangRegularTextView viewDoubleListTopBarTagTv;

  private ActivityStrategyListDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDoubleListAppBannerView,
      @NonNull AppBarLayout activityDoubleListAppBar,
      @NonNull TMUIActionBar activityDoubleListTopBar, @NonNull RecyclerView leftRv,
      @NonNull RecyclerView rightRv, @NonNull ImageView topBgIv,
      @NonNull TCustomPingFangRegularTextView viewDoubleListTopBarTagTv) {
    this.rootView = rootView;
    this.activityDoubleListAppBannerView = activityDoubleListAppBannerView;
    this.activityDoubleListAppBar = activityDoubleListAppBar;
    this.activityDoubleListTopBar = activityDoubleListTopBar;
    this.leftRv = leftRv;
    this.rightRv = rightRv;
    this.topBgIv = topBgIv;
    this.viewDoubleListTopBarTagTv = viewDoubleListTopBarTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyListDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when a parent is given, so the layout params come
    // from the parent's type while adding stays optional.
    View root = inflater.inflate(R.layout.activity_strategy_list_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyListDoubleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.activity_double_list_app_banner_view;
      // The generic lookup takes ConstraintLayout from the assignment, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      ConstraintLayout activityDoubleListAppBannerView = ViewBindings.findChildViewById(rootView, id);
      if (activityDoubleListAppBannerView == null) {
        break missingId;
      }

      id = R.id.activity_double_list_app_bar;
      AppBarLayout activityDoubleListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityDoubleListAppBar == null) {
        break missingId;
      }

      id = R.id.activity_double_list_top_bar;
      TMUIActionBar activityDoubleListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activityDoubleListTopBar == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.top_bg_iv;
      ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
      if (topBgIv == null) {
        break missingId;
      }

      id = R.id.view_double_list_top_bar_tag_tv;
      // This is the last check in the block; reaching the constructor means all seven lookups
      // returned non-null.
      TCustomPingFangRegularTextView viewDoubleListTopBarTagTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDoubleListTopBarTagTv == null) {
        break missingId;
      }

      return new ActivityStrategyListDoubleBinding((ConstraintLayout) rootView,
          activityDoubleListAppBannerView, activityDoubleListAppBar, activityDoubleListTopBar,
          leftRv, rightRv, topBgIv, viewDoubleListTopBarTagTv);
    }
    // The two failure paths differ: a wrong root class throws ClassCastException at the
    // constructor call, while an absent child leads here to a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
