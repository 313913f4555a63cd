/*
 * Binds the home_b_fragment layout, whose root is a TSwipeRefreshLayout containing a RecyclerView.
 * bind finds the RecyclerView by ID and reuses the root for the swipeRefresh field. Both inflate
 * overloads finish by calling bind.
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

public final class HomeBFragmentBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * The same instance as the root view, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final TSwipeRefreshLayout swipeRefresh;

  private HomeBFragmentBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull RecyclerView rvHomeRecommend, @NonNull TSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvHomeRecommend = rvHomeRecommend;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params during inflation; attaching is left to
    // addView, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.home_b_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup; a root that is not a TSwipeRefreshLayout
      // throws ClassCastException here.
      TSwipeRefreshLayout swipeRefresh = (TSwipeRefreshLayout) rootView;

      return new HomeBFragmentBinding((TSwipeRefreshLayout) rootView, rvHomeRecommend,
          swipeRefresh);
    }
    // Only rv_home_recommend can be missing, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
