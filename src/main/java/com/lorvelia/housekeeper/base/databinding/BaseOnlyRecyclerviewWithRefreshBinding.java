/*
 * Binds base_only_recyclerview_with_refresh, a RelativeLayout root that contains a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind exposes the
 * root through both getRoot and parent, finds the other two views by id under it, and fails with
 * the resource name of the first one not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * 只有一个recyclerview
 */
public final class BaseOnlyRecyclerviewWithRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private BaseOnlyRecyclerviewWithRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOnlyRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOnlyRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment happens only below, and
    // only if asked.
    View root = inflater.inflate(R.layout.base_only_recyclerview_with_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOnlyRecyclerviewWithRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so this field can never trigger the
      // missing-view path.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up independently of recycler_view. The code does not depend on one view sitting
      // inside the other, only on both being somewhere under the root.
      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // When both lookups succeed, parent and rootView are the same RelativeLayout instance.
      return new BaseOnlyRecyclerviewWithRefreshBinding((RelativeLayout) rootView, parent,
          recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
