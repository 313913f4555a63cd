/*
 * Binds the base_view_recycler_wrap layout. inflate builds the tree and passes its root to bind,
 * which finds a recycler view and a state layout by id and throws if either is missing, so the
 * returned fields are never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class BaseViewRecyclerWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView viewRecycler;

  @NonNull
  public final FStateLayout viewStateLayout;

  private BaseViewRecyclerWrapBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView viewRecycler, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_view_recycler_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewRecyclerWrapBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in order, so if both views are missing only "viewRecycler" is reported.
    missingId: {
      FRecyclerView viewRecycler = (FRecyclerView) rootView.findViewById(R.id.view_recycler);
      if (viewRecycler == null) {
        missingId = "viewRecycler";
        break missingId;
      }

      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though both child views were found.
      return new BaseViewRecyclerWrapBinding((LinearLayout) rootView, viewRecycler,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
