/*
 * Gives typed access to six required views of the activity_video_category layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind can also be called on a tree that
 * is already inflated; it looks each view up by id in a fixed order and stores it in a final
 * field. A binding is only built when every lookup succeeds, so callers can use the public fields
 * without null checks; otherwise bind throws, naming the first field it could not fill.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ActivityVideoCategoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to RelativeLayout, so a root of any
   * other type throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FRecyclerView rvVideoCategory;

  @NonNull
  public final FRecyclerView rvVideoList;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Private, so instances only come from bind once every view has been found.
   */
  private ActivityVideoCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull FRecyclerView rvVideoCategory,
      @NonNull FRecyclerView rvVideoList, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvVideoCategory = rvVideoCategory;
    this.rvVideoList = rvVideoList;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is held back for addView below; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCategoryBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each failed lookup breaks out of this labelled block, so reaching its end means missingId is
    // set. With iv_back found but ll_top absent, missingId becomes "llTop" and the four later
    // lookups are skipped.
    missingId: {
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      FRecyclerView rvVideoCategory = (FRecyclerView) rootView.findViewById(R.id.rv_video_category);
      if (rvVideoCategory == null) {
        missingId = "rvVideoCategory";
        break missingId;
      }

      FRecyclerView rvVideoList = (FRecyclerView) rootView.findViewById(R.id.rv_video_list);
      if (rvVideoList == null) {
        missingId = "rvVideoList";
        break missingId;
      }

      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }

      FAutoStateLayout viewStateLayout =
          (FAutoStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }

      return new ActivityVideoCategoryBinding((RelativeLayout) rootView, ivBack, llTop,
          rvVideoCategory, rvVideoList, viewPullToRefresh, viewStateLayout);
    }
    // The message holds the field name, not the resource id name, e.g. "Missing required view with
    // ID: llTop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
