/*
 * Binds the common search layout: a RelativeLayout root holding a RecyclerView and a
 * TFilterHorizontalView. bind checks recycler_view before view_filter and builds the binding only
 * when both exist. The root is also exposed a second time through the field parent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class SearchBaseCommLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns both from the one argument.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  private SearchBaseCommLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TFilterHorizontalView viewFilter) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBaseCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBaseCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_base_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBaseCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      return new SearchBaseCommLayoutBinding((RelativeLayout) rootView, parent, recyclerView,
          viewFilter);
    }
    // If recycler_view is missing, the message names it and view_filter is never looked up;
    // otherwise a missing view_filter is named. getResourceName turns the int id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
