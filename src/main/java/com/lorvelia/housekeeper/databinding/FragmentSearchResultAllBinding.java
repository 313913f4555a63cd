/*
 * Binds the fragment_search_result_all layout, whose root is a RelativeLayout, and exposes five
 * required child views as typed final fields. These are an empty-state frame, a recycler view, a
 * switch filter, a horizontal tag filter and the NoScrollConstraintLayout wrapper. inflate creates
 * the tree from the layout resource and delegates to bind. bind resolves each child by id in
 * declaration order and either builds the binding or throws for the first id that is missing.
 * Because construction goes only through bind, no field of an existing instance is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterSwitchView;
import com.lorvelia.housekeeper.search.view.NoScrollConstraintLayout;

public final class FragmentSearchResultAllBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so binding a tree whose root is another type
   * throws ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultAllRecyclerView;

  @NonNull
  public final TFilterSwitchView fragmentSearchResultHotFilter;

  @NonNull
  public final TFilterHorizontalView fragmentSearchResultTagFilter;

  @NonNull
  public final NoScrollConstraintLayout fragmentSearchResultTagWrapper;

  private FragmentSearchResultAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultAllRecyclerView,
      @NonNull TFilterSwitchView fragmentSearchResultHotFilter,
      @NonNull TFilterHorizontalView fragmentSearchResultTagFilter,
      @NonNull NoScrollConstraintLayout fragmentSearchResultTagWrapper) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultAllRecyclerView = fragmentSearchResultAllRecyclerView;
    this.fragmentSearchResultHotFilter = fragmentSearchResultHotFilter;
    this.fragmentSearchResultTagFilter = fragmentSearchResultTagFilter;
    this.fragmentSearchResultTagWrapper = fragmentSearchResultTagWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given it only supplies layout
    // params, and the explicit addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultAllBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each null lookup exits this block early, leaving id at the id of the view that was not
    // found. For example, if the hot filter is missing, id stays at its id, and the tag filter and
    // tag wrapper are never searched for.
    missingId: {
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_all_recycler_view;
      RecyclerView fragmentSearchResultAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_hot_filter;
      TFilterSwitchView fragmentSearchResultHotFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultHotFilter == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_tag_filter;
      TFilterHorizontalView fragmentSearchResultTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultTagFilter == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_tag_wrapper;
      NoScrollConstraintLayout fragmentSearchResultTagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultTagWrapper == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentSearchResultAllBinding((RelativeLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultAllRecyclerView,
          fragmentSearchResultHotFilter, fragmentSearchResultTagFilter,
          fragmentSearchResultTagWrapper);
    }
    // getResourceName converts the numeric id into its full resource name, which is then appended
    // to the message of the NullPointerException that is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
