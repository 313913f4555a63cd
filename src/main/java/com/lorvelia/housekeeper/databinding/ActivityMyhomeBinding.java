/*
 * Binds the activity_myhome layout, whose root is a SwipeRefreshLayout holding a
 * TNoScrollViewPager. bind takes the root as the swipe layout itself and looks up only the pager;
 * inflate also routes through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;

public final class ActivityMyhomeBinding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout hold the same object, since bind passes the one root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TNoScrollViewPager viewPager;

  private ActivityMyhomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TNoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyhomeBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // missing-pager check can run.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The pager is the only view searched for; if it is absent, bind stops with the error below.
      id = R.id.viewPager;
      TNoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyhomeBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, viewPager
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
