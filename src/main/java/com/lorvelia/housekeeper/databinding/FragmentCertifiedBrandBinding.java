/*
 * Binds the fragment_certified_brand layout, whose root is itself a TSwipeRefreshLayout holding a
 * RecyclerView. bind looks up the RecyclerView by id and fills both rootView and refreshLayout
 * with the root, so getRoot and refreshLayout return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;

public final class FragmentCertifiedBrandBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same instance as rootView, set from the root in bind rather than from a lookup.
   */
  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  private FragmentCertifiedBrandBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertifiedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertifiedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certified_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertifiedBrandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up because ViewBindings.findChildViewById
      // searches only the root's children and would not match the root's own id.
      TSwipeRefreshLayout refreshLayout = (TSwipeRefreshLayout) rootView;

      return new FragmentCertifiedBrandBinding((TSwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The RecyclerView is the only lookup, so this message can name only recycler_view; a wrong
    // root type fails at the cast with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
