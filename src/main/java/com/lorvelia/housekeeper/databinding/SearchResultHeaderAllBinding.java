/*
 * Binds the search_result_header_all layout, whose LinearLayout root holds a FrameLayout wrapper
 * and a TFilterHorizontalView. The inflate overloads create the view tree and pass its root to
 * bind. bind fetches both children by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first ID that could not be found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class SearchResultHeaderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activitySearchResultHeaderWrapper;

  @NonNull
  public final TFilterHorizontalView searchResultTagFilter;

  private SearchResultHeaderAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySearchResultHeaderWrapper,
      @NonNull TFilterHorizontalView searchResultTagFilter) {
    this.rootView = rootView;
    this.activitySearchResultHeaderWrapper = activitySearchResultHeaderWrapper;
    this.searchResultTagFilter = searchResultTagFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and gets no layout parameters from a container,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHeaderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_header_all, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHeaderAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.activity_search_result_header_wrapper;
      FrameLayout activitySearchResultHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.search_result_tag_filter;
      TFilterHorizontalView searchResultTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTagFilter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SearchResultHeaderAllBinding((LinearLayout) rootView,
          activitySearchResultHeaderWrapper, searchResultTagFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
