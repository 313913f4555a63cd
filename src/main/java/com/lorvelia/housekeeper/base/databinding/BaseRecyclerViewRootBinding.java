/*
 * Wraps the base_recycler_view_root layout, whose top view is itself a RecyclerView. No child
 * lookup is done: bind checks for null, casts the root, and stores the same object in both fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class BaseRecyclerViewRootBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because the RecyclerView is the top of the layout.
   */
  @NonNull
  public final RecyclerView baseRecyclerView;

  private BaseRecyclerViewRootBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView baseRecyclerView) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerViewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_recycler_view_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewRootBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no child lookup takes place that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a RecyclerView.
    RecyclerView baseRecyclerView = (RecyclerView) rootView;

    return new BaseRecyclerViewRootBinding((RecyclerView) rootView, baseRecyclerView);
  }
}
