/*
 * Binds the fragment_search_result_diary layout, whose root is a FrameLayout. It exposes three
 * required child views as typed final fields: an empty-state frame, the diary recycler view and a
 * horizontal filter view. inflate builds the tree from the layout resource and delegates to bind.
 * bind finds the children by id in order and either constructs the binding or throws for the first
 * id it could not find. Since construction happens only in bind, no field of an instance is null.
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

public final class FragmentSearchResultDiaryBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted search result bindings, bind casts this root to
   * FrameLayout, so a tree whose root is any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultDiaryRecyclerView;

  @NonNull
  public final TFilterHorizontalView fragmentSearchResultDiaryViewFilter;

  private FragmentSearchResultDiaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultDiaryRecyclerView,
      @NonNull TFilterHorizontalView fragmentSearchResultDiaryViewFilter) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultDiaryRecyclerView = fragmentSearchResultDiaryRecyclerView;
    this.fragmentSearchResultDiaryViewFilter = fragmentSearchResultDiaryViewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so a non-null parent only supplies layout params. The view is
    // attached by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultDiaryBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup that returns null exits this block with id still set to that view's id. For
    // example, if the recycler view is missing, id stays at its id and the filter view is never
    // looked up.
    missingId: {
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_diary_recycler_view;
      RecyclerView fragmentSearchResultDiaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultDiaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_diary_view_filter;
      TFilterHorizontalView fragmentSearchResultDiaryViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultDiaryViewFilter == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new FragmentSearchResultDiaryBinding((FrameLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultDiaryRecyclerView,
          fragmentSearchResultDiaryViewFilter);
    }
    // getResourceName turns the numeric id into a readable resource name, which is then used in
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
