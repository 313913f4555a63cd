/*
 * Binds the views of the activity_tdesigner_super_pk_list layout to typed final fields. Either
 * inflate overload inflates the layout without attaching it through the inflater and passes the
 * root to bind. bind resolves all 13 child views by ID, then the private constructor stores them
 * along with the ConstraintLayout root. If any view is absent, bind throws a NullPointerException
 * naming the first missing ID, so a built instance never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Created only through bind; each instance refers to one inflated view tree.
 */
public final class ActivityTdesignerSuperPkListBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are NonNull because bind throws before construction when any of them is missing.
   */
  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Guideline is still a View with an ID, so bind requires it to be present like any visible
   * child.
   */
  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Declared as a plain View, so a view of any class with ID line_entrance satisfies the lookup.
   */
  @NonNull
  public final View lineEntrance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvFilter1;

  @NonNull
  public final TCustomPingFangRegularTextView tvFilter2;

  @NonNull
  public final TCustomPingFangMediumTextView tvLocation;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private ActivityTdesignerSuperPkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull AppBarLayout appBarLayout,
      @NonNull Guideline centerHorizontal, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull View lineEntrance,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TCustomPingFangRegularTextView tvFilter1,
      @NonNull TCustomPingFangRegularTextView tvFilter2,
      @NonNull TCustomPingFangMediumTextView tvLocation) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.centerHorizontal = centerHorizontal;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lineEntrance = lineEntrance;
    this.nestedScrollView = nestedScrollView;
    this.swipeLayout = swipeLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the ConstraintLayout root given to bind, the view a caller attaches to a container or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityTdesignerSuperPkListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTdesignerSuperPkListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_tdesigner_super_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 13 views in field order and stops at the first null. For example, if img_left is
   * missing, the five lookups before it succeed, id holds R.id.img_left at the break, and the
   * exception message names that resource. img_right and the views after it are never checked.
   */
  @NonNull
  public static ActivityTdesignerSuperPkListBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands on the error path after the block, and id keeps the failing lookup's ID
    // because it is declared outside the block.
    missingId: {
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

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      id = R.id.tv_location;
      TCustomPingFangMediumTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views.
      return new ActivityTdesignerSuperPkListBinding((ConstraintLayout) rootView, actionbar,
          appBarLayout, centerHorizontal, coordinatorLayout, fragmentContainer, imgLeft, imgRight,
          lineEntrance, nestedScrollView, swipeLayout, tvFilter1, tvFilter2, tvLocation);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
