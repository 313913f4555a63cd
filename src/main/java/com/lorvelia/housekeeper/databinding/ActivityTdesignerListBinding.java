/*
 * Holds typed references to the thirteen child views of the activity_tdesigner_list layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each view by ID in field order, then builds the instance through the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * ID, so a returned binding always has every field filled.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * 设计师列表
 */
public final class ActivityTdesignerListBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, but it is still looked up and must
   * exist for bind to succeed.
   */
  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as plain View, so any view class declared under line_entrance satisfies bind.
   */
  @NonNull
  public final View lineEntrance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvEntrance;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The three filter labels share one type and differ only by their IDs, tv_filter_1 to
   * tv_filter_3.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvFilter1;

  @NonNull
  public final TCustomPingFangRegularTextView tvFilter2;

  @NonNull
  public final TCustomPingFangRegularTextView tvFilter3;

  /**
   * Uses the medium-weight text view class, unlike the three filter labels.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvLocation;

  /**
   * Private, so the only way to build one is through bind after every lookup has succeeded.
   */
  private ActivityTdesignerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull AppBarLayout appBarLayout,
      @NonNull Guideline centerHorizontal, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull View lineEntrance,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvEntrance,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TCustomPingFangRegularTextView tvFilter1,
      @NonNull TCustomPingFangRegularTextView tvFilter2,
      @NonNull TCustomPingFangRegularTextView tvFilter3,
      @NonNull TCustomPingFangMediumTextView tvLocation) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.centerHorizontal = centerHorizontal;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.lineEntrance = lineEntrance;
    this.nestedScrollView = nestedScrollView;
    this.rvEntrance = rvEntrance;
    this.swipeLayout = swipeLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdesignerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment forced off, the inflated root is returned rather than parent, and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tdesigner_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdesignerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error path; id is assigned before each
    // lookup so it still holds the failing ID afterwards.
    missingId: {
      // Lookups run in field order. Example: if both tv_filter_2 and tv_location are missing, only
      // tv_filter_2 is reported, because its break comes first.
      id = R.id.actionbar;
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_horizontal;
      Guideline centerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line_entrance;
      View lineEntrance = ViewBindings.findChildViewById(rootView, id);
      if (lineEntrance == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_entrance;
      RecyclerView rvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rvEntrance == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TCustomPingFangRegularTextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TCustomPingFangRegularTextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TCustomPingFangRegularTextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TCustomPingFangMediumTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException after all thirteen lookups pass.
      return new ActivityTdesignerListBinding((ConstraintLayout) rootView, actionbar, appBarLayout,
          centerHorizontal, coordinatorLayout, fragmentContainer, lineEntrance, nestedScrollView,
          rvEntrance, swipeLayout, tvFilter1, tvFilter2, tvFilter3, tvLocation);
    }
    // Converts the integer ID into its package:id/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
