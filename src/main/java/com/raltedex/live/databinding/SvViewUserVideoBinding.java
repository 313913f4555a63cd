/*
 * Holds typed references to the sv_view_user_video layout under a FrameLayout root. The children
 * are an FRecyclerView, a TextView, an FPullToRefreshView and an FAutoStateLayout. inflate creates
 * the tree and bind checks that all four children exist before building the single immutable
 * holder. A failed lookup ends in a NullPointerException that names the field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class SvViewUserVideoBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, matching the cast bind applies to whatever view it is
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private SvViewUserVideoBinding(@NonNull FrameLayout rootView, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvBlack, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBlack = tvBlack;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView so that the root gets parent-based LayoutParams
    // without being added during inflation. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sv_view_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order: rvContent, tvBlack, viewPullToRefresh, viewStateLayout. If
    // tv_black is absent, the exception reads "Missing required view with ID: tvBlack" and the
    // last two IDs are not searched.
    missingId: {
      missingId = "rvContent";
      FRecyclerView rvContent = (FRecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvBlack";
      TextView tvBlack = (TextView) rootView.findViewById(R.id.tv_black);
      if (tvBlack == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      // A view that has this ID but is not an FAutoStateLayout throws ClassCastException here, not
      // the NullPointerException below.
      FAutoStateLayout viewStateLayout = (FAutoStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new SvViewUserVideoBinding((FrameLayout) rootView, rvContent, tvBlack,
          viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
