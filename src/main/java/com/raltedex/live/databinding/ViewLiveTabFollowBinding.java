/*
 * Binds layout view_live_tab_follow, a RelativeLayout root with four required children: an
 * ImageView, an FRecyclerView, an FPullToRefreshView and an FAutoStateLayout. inflate creates the
 * views and passes the root to bind. bind finds each child by id in that order. It returns a
 * binding with all four set, or throws NullPointerException naming the first one not found.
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

public final class ViewLiveTabFollowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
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

  /**
   * Private and reached only from bind, once all four children exist, so no field is ever null.
   */
  private ViewLiveTabFollowBinding(@NonNull RelativeLayout rootView,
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
  public static ViewLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when present, only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_live_tab_follow, parent, false);
    if (attachToParent) {
      // A true attachToParent demands a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabFollowBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // Lookups run in field order, so if iv_content_mask and rv_content are both absent, the
    // message names ivContentMask.
    missingId: {
      missingId = "ivContentMask";
      ImageView ivContentMask = rootView.findViewById(R.id.iv_content_mask);
      if (ivContentMask == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // after all four lookups pass.
      return new ViewLiveTabFollowBinding((RelativeLayout) rootView, ivContentMask, rvContent,
          viewPullToRefresh, viewStateLayout);
    }
    // Only a break reaches this line; missingId holds the camel-case field name, e.g. rvContent
    // for a missing rv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
