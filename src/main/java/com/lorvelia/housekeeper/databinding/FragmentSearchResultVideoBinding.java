/*
 * Binds fragment_search_result_video, a FrameLayout root whose required children are a
 * FrameLayout, a RecyclerView and a TFilterHorizontalView. Both inflate overloads end in bind. It
 * checks the three ids in order and either builds the binding from all of them or throws for the
 * first one absent. The binding then holds these views for as long as the caller keeps it.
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

public final class FragmentSearchResultVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root field and this field share the FrameLayout type but are different views, because this
   * one is found by id among the root's descendants.
   */
  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultVideoRecyclerView;

  @NonNull
  public final TFilterHorizontalView fragmentSearchResultVideoViewFilter;

  private FragmentSearchResultVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultVideoRecyclerView,
      @NonNull TFilterHorizontalView fragmentSearchResultVideoViewFilter) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultVideoRecyclerView = fragmentSearchResultVideoRecyclerView;
    this.fragmentSearchResultVideoViewFilter = fragmentSearchResultVideoViewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_ attributes are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attaching is done
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first failure. When both the empty container and the filter are absent,
      // the exception names only fragment_search_result_all_list_empty_fragment.
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_video_recycler_view;
      RecyclerView fragmentSearchResultVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_video_view_filter;
      TFilterHorizontalView fragmentSearchResultVideoViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultVideoViewFilter == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new FragmentSearchResultVideoBinding((FrameLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultVideoRecyclerView,
          fragmentSearchResultVideoViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
