/*
 * Binds view_live_tab_nearby, a RelativeLayout root, to four children: an ImageView, a recycler
 * list, a pull-to-refresh container and an FAutoStateLayout. Inflation through either overload
 * ends in bind, which resolves all four ids in a fixed order. It throws on the first one absent,
 * so callers never receive a partly bound instance.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContentMask;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ViewLiveTabNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContentMask, @NonNull FRecyclerView rvContent,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.ivContentMask = ivContentMask;
    this.rvContent = rvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build the root's layout params for that
    // parent, while the manual addView keeps attachment optional.
    View root = inflater.inflate(R.layout.view_live_tab_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabNearbyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // With four required views, the reported name is the first null in the order ivContentMask,
    // rvContent, viewPullToRefresh, viewStateLayout. For example, a root lacking both
    // view_pull_to_refresh and view_state_layout reports "viewPullToRefresh".
    missingId: {
      missingId = "ivContentMask";
      ImageView ivContentMask = (ImageView) rootView.findViewById(R.id.iv_content_mask);
      if (ivContentMask == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = (FAutoStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // All four references are non-null at this point; the root cast requires a RelativeLayout.
      return new ViewLiveTabNearbyBinding((RelativeLayout) rootView, ivContentMask, rvContent,
          viewPullToRefresh, viewStateLayout);
    }
    // The message carries the field name, not the resource id name, so "rvContent" points at
    // R.id.rv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
