/*
 * Binds the fragment_search_result_all_list layout, exposing its ConstraintLayout root, an
 * empty-state frame and a recycler view. inflate builds the view tree and hands it to bind. bind
 * finds the two children by id in order and either returns the binding or throws for the first one
 * that is absent.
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

public final class FragmentSearchResultAllListBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultAllListRecyclerView;

  private FragmentSearchResultAllListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultAllListRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultAllListRecyclerView = fragmentSearchResultAllListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a given parent only supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_search_result_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultAllListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A null result breaks out of this block with id left at the view that was not found. For
    // example, a missing recycler view leaves id at the recycler view's id.
    missingId: {
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_all_list_recycler_view;
      RecyclerView fragmentSearchResultAllListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchResultAllListBinding((ConstraintLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultAllListRecyclerView);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
