/*
 * Binds the views of the activity_twhole_brand_list layout to typed fields. Either inflate
 * overload builds the tree from that layout and passes its root to bind, which looks up five
 * required child views by ID. bind then wraps them, with the root cast to LinearLayoutCompat, in
 * one instance whose fields never change. If a required ID is not found under the root, binding
 * stops with a NullPointerException that names it, so a caller never gets a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.view.ObservableNestedScrollView;

public final class ActivityTwholeBrandListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout activityTwholeBrandListCateContainer;

  @NonNull
  public final LinearLayout activityTwholeBrandListCateContent;

  @NonNull
  public final LinearLayoutCompat activityTwholeBrandListCateRootView;

  /**
   * Stored under its exact project type, so the view with this ID in the layout must be an
   * ObservableNestedScrollView or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ObservableNestedScrollView activityTwholeBrandListItemsContainer;

  @NonNull
  public final LinearLayoutCompat activityTwholeBrandListRightLinearLayout;

  private ActivityTwholeBrandListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout activityTwholeBrandListCateContainer,
      @NonNull LinearLayout activityTwholeBrandListCateContent,
      @NonNull LinearLayoutCompat activityTwholeBrandListCateRootView,
      @NonNull ObservableNestedScrollView activityTwholeBrandListItemsContainer,
      @NonNull LinearLayoutCompat activityTwholeBrandListRightLinearLayout) {
    this.rootView = rootView;
    this.activityTwholeBrandListCateContainer = activityTwholeBrandListCateContainer;
    this.activityTwholeBrandListCateContent = activityTwholeBrandListCateContent;
    this.activityTwholeBrandListCateRootView = activityTwholeBrandListCateRootView;
    this.activityTwholeBrandListItemsContainer = activityTwholeBrandListItemsContainer;
    this.activityTwholeBrandListRightLinearLayout = activityTwholeBrandListRightLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwholeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from a container and is not attached
    // anywhere. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwholeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent only supplies layout params here,
    // and the explicit addView below does the attaching. This way the value handed to bind is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_twhole_brand_list, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    // Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwholeBrandListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and the block is left, id still holds
    // the missing ID for the message below.
    int id;
    // Labeled block: break missingId skips the constructor and falls through to the error path.
    // The block ends normally only through the return, after all five views are found. Lookups run
    // in a fixed order, so when several IDs are missing, only the first in that order is reported.
    missingId: {
      id = R.id.activity_twhole_brand_list_cate_container;
      FrameLayout activityTwholeBrandListCateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTwholeBrandListCateContainer == null) {
        break missingId;
      }

      id = R.id.activity_twhole_brand_list_cate_content;
      LinearLayout activityTwholeBrandListCateContent = ViewBindings.findChildViewById(rootView, id);
      if (activityTwholeBrandListCateContent == null) {
        break missingId;
      }

      id = R.id.activity_twhole_brand_list_cate_root_view;
      LinearLayoutCompat activityTwholeBrandListCateRootView = ViewBindings.findChildViewById(rootView, id);
      if (activityTwholeBrandListCateRootView == null) {
        break missingId;
      }

      id = R.id.activity_twhole_brand_list_items_container;
      ObservableNestedScrollView activityTwholeBrandListItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTwholeBrandListItemsContainer == null) {
        break missingId;
      }

      id = R.id.activity_twhole_brand_list_right_linear_layout;
      LinearLayoutCompat activityTwholeBrandListRightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTwholeBrandListRightLinearLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-ID error.
      return new ActivityTwholeBrandListBinding((LinearLayoutCompat) rootView,
          activityTwholeBrandListCateContainer, activityTwholeBrandListCateContent,
          activityTwholeBrandListCateRootView, activityTwholeBrandListItemsContainer,
          activityTwholeBrandListRightLinearLayout);
    }
    // Turns the numeric ID into its full resource name, so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
