/*
 * Binds the view_live_tab_live layout, whose root is a RelativeLayout, to an FAutoHeightImageView,
 * a recycler list and a pull-to-refresh container. Inflation and binding are split: the inflate
 * overloads only produce the root view and then defer to bind. bind is also the entry point for a
 * root that was inflated elsewhere.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.views.FAutoHeightImageView;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivContentMask;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ViewLiveTabLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FAutoHeightImageView ivContentMask, @NonNull FRecyclerView rvContent,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.ivContentMask = ivContentMask;
    this.rvContent = rvContent;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false keeps parent-specific layout params on the root
    // while leaving the addView step to the check below.
    View root = inflater.inflate(R.layout.view_live_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabLiveBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Three lookups run in the field order ivContentMask, rvContent, viewPullToRefresh, and
    // whichever is missing first is reported. For example, an absent iv_content_mask yields
    // "Missing required view with ID: ivContentMask" whatever the state of the others.
    missingId: {
      missingId = "ivContentMask";
      // findViewById searches the root and its descendants. A view with this id but another type
      // fails the cast with ClassCastException rather than taking the null path.
      FAutoHeightImageView ivContentMask = (FAutoHeightImageView) rootView.findViewById(R.id.iv_content_mask);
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

      // Only reached when all three lookups succeed, and it requires the root to be a
      // RelativeLayout.
      return new ViewLiveTabLiveBinding((RelativeLayout) rootView, ivContentMask, rvContent,
          viewPullToRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
