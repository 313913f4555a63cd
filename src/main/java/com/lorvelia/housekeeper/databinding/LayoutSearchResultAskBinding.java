/*
 * Wraps layout_search_result_ask, a FrameLayout root with a RecyclerView and a
 * TFilterHorizontalView, and exposes them as final fields. Inflation always goes through bind,
 * which finds both children before constructing, so a returned binding holds no null views. The
 * parent field is the root itself, so parent and getRoot() return the same FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class LayoutSearchResultAskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, which is why no R.id entry is checked for it.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  private LayoutSearchResultAskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TFilterHorizontalView viewFilter) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only then added to parent, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultAskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before a missing-view message can be built.
      FrameLayout parent = (FrameLayout) rootView;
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

      return new LayoutSearchResultAskBinding((FrameLayout) rootView, parent, recyclerView,
          viewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
