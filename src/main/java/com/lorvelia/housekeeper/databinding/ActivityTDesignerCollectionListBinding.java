/*
 * Binds the activity_t_designer_collection_list layout, either by inflating it or by taking an
 * existing root, and finds its close icon, empty and error images, list and title bar by id. It
 * keeps these views in final fields for the screen to use. Every inflate path ends in bind, which
 * either returns a binding with all five views present or throws, naming the first id it could not
 * find. A binding therefore never holds a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityTDesignerCollectionListBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTDesignerCollectionListCloseIv;

  @NonNull
  public final ImageView activityTDesignerCollectionListEmptyView;

  @NonNull
  public final ImageView activityTDesignerCollectionListErrorView;

  @NonNull
  public final RecyclerView activityTDesignerCollectionListRecyclerView;

  @NonNull
  public final LinearLayout activityTDesignerCollectionListTitleBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityTDesignerCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTDesignerCollectionListCloseIv,
      @NonNull ImageView activityTDesignerCollectionListEmptyView,
      @NonNull ImageView activityTDesignerCollectionListErrorView,
      @NonNull RecyclerView activityTDesignerCollectionListRecyclerView,
      @NonNull LinearLayout activityTDesignerCollectionListTitleBar) {
    this.rootView = rootView;
    this.activityTDesignerCollectionListCloseIv = activityTDesignerCollectionListCloseIv;
    this.activityTDesignerCollectionListEmptyView = activityTDesignerCollectionListEmptyView;
    this.activityTDesignerCollectionListErrorView = activityTDesignerCollectionListErrorView;
    this.activityTDesignerCollectionListRecyclerView = activityTDesignerCollectionListRecyclerView;
    this.activityTDesignerCollectionListTitleBar = activityTDesignerCollectionListTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTDesignerCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTDesignerCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate: the parent only informs layout parameters, and the
    // explicit addView does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_t_designer_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTDesignerCollectionListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Leaving this labeled block early skips the constructor and reaches the exception below. The
    // order of lookups decides which id is reported when several views are absent, for example
    // close_iv before empty_view.
    missingId: {
      id = R.id.activity_t_designer_collection_list_close_iv;
      ImageView activityTDesignerCollectionListCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activityTDesignerCollectionListCloseIv == null) {
        break missingId;
      }

      id = R.id.activity_t_designer_collection_list_empty_view;
      ImageView activityTDesignerCollectionListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityTDesignerCollectionListEmptyView == null) {
        break missingId;
      }

      id = R.id.activity_t_designer_collection_list_error_view;
      ImageView activityTDesignerCollectionListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (activityTDesignerCollectionListErrorView == null) {
        break missingId;
      }

      id = R.id.activity_t_designer_collection_list_recycler_view;
      // A view found under this id but not of the declared type fails the implicit cast with
      // ClassCastException instead of breaking out.
      RecyclerView activityTDesignerCollectionListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityTDesignerCollectionListRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_t_designer_collection_list_title_bar;
      LinearLayout activityTDesignerCollectionListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (activityTDesignerCollectionListTitleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityTDesignerCollectionListBinding((ConstraintLayout) rootView,
          activityTDesignerCollectionListCloseIv, activityTDesignerCollectionListEmptyView,
          activityTDesignerCollectionListErrorView, activityTDesignerCollectionListRecyclerView,
          activityTDesignerCollectionListTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local variable can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
