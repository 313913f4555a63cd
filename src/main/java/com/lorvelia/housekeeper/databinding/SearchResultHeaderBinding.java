/*
 * Wraps the search_result_header layout, a FrameLayout root with one TFilterHorizontalView child.
 * Both inflate overloads funnel into bind. bind can also be called on a tree inflated elsewhere,
 * as long as its root is a FrameLayout holding a child with the search_result_tag_filter ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class SearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TFilterHorizontalView searchResultTagFilter;

  private SearchResultHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TFilterHorizontalView searchResultTagFilter) {
    this.rootView = rootView;
    this.searchResultTagFilter = searchResultTagFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The same search_result_tag_filter ID is also looked up in SearchResultHeaderAllBinding, so
      // a change to that view's ID affects both classes.
      id = R.id.search_result_tag_filter;
      TFilterHorizontalView searchResultTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTagFilter == null) {
        break missingId;
      }

      return new SearchResultHeaderBinding((FrameLayout) rootView, searchResultTagFilter);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows the
    // ID's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
