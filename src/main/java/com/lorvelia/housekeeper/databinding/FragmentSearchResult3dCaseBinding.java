/*
 * Binds the fragment_search_result_3d_case layout and exposes its root and four required child
 * views as typed final fields. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up each child by resource id in a fixed order and then either constructs the
 * binding or throws, naming the first id it could not find. The constructor is private and bind is
 * the only caller, so every field of a live instance refers to a view that was found.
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

public final class FragmentSearchResult3dCaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root element is another type fails at that cast with a ClassCastException.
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

  private FragmentSearchResult3dCaseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchResult3dCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResult3dCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a non-null parent only supplies layout params and
    // the view is attached separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result_3d_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResult3dCaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding that
    // view's id. For example, if both frames are found but the recycler view is not, id stays at
    // the recycler view's id and the filter lookup never runs.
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

      // Reached only when all four lookups returned a view.
      return new FragmentSearchResult3dCaseBinding((ConstraintLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultCaseEmptyFragment,
          fragmentSearchResultCaseRecyclerView, fragmentSearchResultCaseViewFilter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
