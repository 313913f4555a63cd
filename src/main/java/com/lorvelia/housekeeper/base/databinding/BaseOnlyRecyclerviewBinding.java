/*
 * Binds base_only_recyclerview, a RelativeLayout root holding a RecyclerView. inflate creates the
 * tree and hands its root to bind, which exposes the root both through getRoot and through the
 * parent field, and looks up the list view by id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BaseOnlyRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; it is not looked up and so cannot be missing.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  private BaseOnlyRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOnlyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOnlyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The one-argument inflate always passes
    // false, so it avoids that case.
    View root = inflater.inflate(R.layout.base_only_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOnlyRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BaseOnlyRecyclerviewBinding((RelativeLayout) rootView, parent, recyclerView);
    }
    // Only recycler_view can lead here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
