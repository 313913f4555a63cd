/*
 * Binds the act_user_home layout: a CoordinatorLayout root with 12 children mixing platform
 * widgets, AndroidX and Material containers, and app-defined view classes. Each inflate overload
 * routes through bind. bind checks every child by ID in field order, fails on the first null with
 * the field's name, and only then builds the binding, so every field is non-null once an instance
 * exists.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserHomeTabCommonView;
import com.raltedex.live.appview.userhome.LiveUserHomeBottomView;
import com.raltedex.live.appview.userhome.LiveUserHomeContributionListView;
import com.raltedex.live.appview.userhome.LiveUserHomeTabsView;
import com.raltedex.live.view.SlideToBottomScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActUserHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBlurHead;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final SlideToBottomScrollView lsv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LiveUserHomeBottomView viewBottom;

  @NonNull
  public final LiveUserHomeContributionListView viewContribution;

  @NonNull
  public final LiveUserHomeTabCommonView viewLiveUserHomeTab;

  @NonNull
  public final LiveUserHomeTabsView viewTabs;

  /**
   * Parameter order must match the arguments in bind. llClose and rlTitle are both RelativeLayout,
   * so swapping them would compile but mix up the two fields.
   */
  private ActUserHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBlurHead, @NonNull RelativeLayout llClose,
      @NonNull SlideToBottomScrollView lsv, @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LiveUserHomeBottomView viewBottom,
      @NonNull LiveUserHomeContributionListView viewContribution,
      @NonNull LiveUserHomeTabCommonView viewLiveUserHomeTab,
      @NonNull LiveUserHomeTabsView viewTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flHead = flHead;
    this.ivBlurHead = ivBlurHead;
    this.llClose = llClose;
    this.lsv = lsv;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewContribution = viewContribution;
    this.viewLiveUserHomeTab = viewLiveUserHomeTab;
    this.viewTabs = viewTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false lets layout params come from parent while leaving the decision to
    // attach to the step below. A null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "flHead";
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivBlurHead";
      ImageView ivBlurHead = rootView.findViewById(R.id.iv_blur_head);
      if (ivBlurHead == null) {
        break missingId;
      }

      missingId = "llClose";
      // The assignment casts to RelativeLayout, so a view of another class under ll_close throws
      // ClassCastException before the null check.
      RelativeLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "lsv";
      SlideToBottomScrollView lsv = rootView.findViewById(R.id.lsv);
      if (lsv == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBottom";
      // The app-defined classes from here on must match the classes used for these IDs in the
      // layout, or the implicit cast throws ClassCastException.
      LiveUserHomeBottomView viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      missingId = "viewContribution";
      LiveUserHomeContributionListView viewContribution = rootView.findViewById(R.id.view_contribution);
      if (viewContribution == null) {
        break missingId;
      }

      missingId = "viewLiveUserHomeTab";
      LiveUserHomeTabCommonView viewLiveUserHomeTab = rootView.findViewById(R.id.view_live_user_home_tab);
      if (viewLiveUserHomeTab == null) {
        break missingId;
      }

      missingId = "viewTabs";
      LiveUserHomeTabsView viewTabs = rootView.findViewById(R.id.view_tabs);
      if (viewTabs == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, the type getRoot returns, or this cast throws.
      return new ActUserHomeBinding((CoordinatorLayout) rootView, appbar, flHead, ivBlurHead,
          llClose, lsv, rlTitle, toolbar, tvTitle, viewBottom, viewContribution, viewLiveUserHomeTab,
          viewTabs);
    }
    // missingId holds the name set just before the failed lookup. For example, if only view_tabs
    // were missing, the message would end in "viewTabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
