/*
 * Binds the fragment_search_result_case layout and exposes its root and four required child views
 * as typed final fields: two empty-state frames, a recycler view and a horizontal filter view.
 * inflate builds the tree from the layout resource and delegates to bind. bind resolves the
 * children by id in a fixed order and either creates the binding or throws, naming the first id
 * that is missing. The private constructor is reached only through bind, so each field of an
 * instance refers to a view that was found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class FragmentSearchResultCaseBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it receives to ConstraintLayout, so a
   * layout rooted in another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final FrameLayout fragmentSearchResultCaseEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultCaseRecyclerView;

  @NonNull
  public final TFilterHorizontalView fragmentSearchResultCaseViewFilter;

  private FragmentSearchResultCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull FrameLayout fragmentSearchResultCaseEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultCaseRecyclerView,
      @NonNull TFilterHorizontalView fragmentSearchResultCaseViewFilter) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultCaseEmptyFragment = fragmentSearchResultCaseEmptyFragment;
    this.fragmentSearchResultCaseRecyclerView = fragmentSearchResultCaseRecyclerView;
    this.fragmentSearchResultCaseViewFilter = fragmentSearchResultCaseViewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a supplied parent only provides layout params.
    // The view is added explicitly below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultCaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each null lookup breaks out of this block with id still holding the missing view's id. For
    // example, if both frames and the recycler view are found but the filter is not, id stays at
    // the filter's id.
    missingId: {
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_case_empty_fragment;
      FrameLayout fragmentSearchResultCaseEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultCaseEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_case_recycler_view;
      RecyclerView fragmentSearchResultCaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultCaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_case_view_filter;
      TFilterHorizontalView fragmentSearchResultCaseViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultCaseViewFilter == null) {
        break missingId;
      }

      // Only reached when every one of the four lookups found its view.
      return new FragmentSearchResultCaseBinding((ConstraintLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultCaseEmptyFragment,
          fragmentSearchResultCaseRecyclerView, fragmentSearchResultCaseViewFilter);
    }
    // getResourceName maps the numeric id to its full resource name so the thrown message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
