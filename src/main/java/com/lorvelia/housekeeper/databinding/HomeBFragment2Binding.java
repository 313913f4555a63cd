/*
 * Binds the home_b_fragment2 layout, whose root is a TSwipeRefreshLayout wrapping a RecyclerView.
 * The inflate overloads route through bind, which finds the RecyclerView by ID and reuses the root
 * for the swipeRefresh field.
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

public final class HomeBFragment2Binding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * Same object as the root view, exposed under its own name; getRoot and this field return the
   * identical instance.
   */
  @NonNull
  public final TSwipeRefreshLayout swipeRefresh;

  private HomeBFragment2Binding(@NonNull TSwipeRefreshLayout rootView,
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
  public static HomeBFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_b_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBFragment2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException.
      TSwipeRefreshLayout swipeRefresh = (TSwipeRefreshLayout) rootView;

      return new HomeBFragment2Binding((TSwipeRefreshLayout) rootView, rvHomeRecommend,
          swipeRefresh);
    }
    // rv_home_recommend is the only lookup that can fail, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
