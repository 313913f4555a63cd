/*
 * Binds the views of the fragment_search_result_empty layout to typed fields. Either inflate path
 * inflates the layout and hands its root to bind, which looks up the one required list and wraps
 * it together with the root. Callers keep the returned object to reach the list, and call getRoot
 * to get the RelativeLayout to display.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchResultEmptyLlStrategyList;

  private FragmentSearchResultEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentSearchResultEmptyLlStrategyList) {
    this.rootView = rootView;
    this.fragmentSearchResultEmptyLlStrategyList = fragmentSearchResultEmptyLlStrategyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_search_result_empty_ll_strategy_list;
      RecyclerView fragmentSearchResultEmptyLlStrategyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultEmptyLlStrategyList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type ends in
      // ClassCastException here.
      return new FragmentSearchResultEmptyBinding((RelativeLayout) rootView,
          fragmentSearchResultEmptyLlStrategyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
