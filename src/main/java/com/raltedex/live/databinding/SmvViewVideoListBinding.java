/*
 * Gives typed access to the smv_view_video_list layout, whose root is a RelativeLayout. bind
 * resolves seven child views by id. For the included empty-state layout it builds a nested
 * SmvViewEmptyFollowBinding from the found view rather than keeping the view itself. The private
 * constructor receives everything only after all lookups succeed; otherwise bind throws, naming
 * the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVVideoControlView;
import com.sd.lib.circularpgb.FCircularProgressBar;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class SmvViewVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FCircularProgressBar pgbProgress;

  @NonNull
  public final SMVVideoControlView smvVideoController;

  @NonNull
  public final TextView tvProgress;

  /**
   * A binding object, not a View. bind builds it from the view with id view_empty_view.
   */
  @NonNull
  public final SmvViewEmptyFollowBinding viewEmptyView;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private SmvViewVideoListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVideo,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivCover,
      @NonNull FCircularProgressBar pgbProgress, @NonNull SMVVideoControlView smvVideoController,
      @NonNull TextView tvProgress, @NonNull SmvViewEmptyFollowBinding viewEmptyView,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.pgbProgress = pgbProgress;
    this.smvVideoController = smvVideoController;
    this.tvProgress = tvProgress;
    this.viewEmptyView = viewEmptyView;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here and is attached separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smv_view_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A failed check breaks out of this block to the throw, with missingId naming that field. Only
    // the return exits normally.
    missingId: {
      missingId = "cvVideo";
      CardView cvVideo = (CardView) rootView.findViewById(R.id.cv_video);
      if (cvVideo == null) {
        break missingId;
      }

      missingId = "flVideo";
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "pgbProgress";
      FCircularProgressBar pgbProgress = (FCircularProgressBar) rootView.findViewById(R.id.pgb_progress);
      if (pgbProgress == null) {
        break missingId;
      }

      missingId = "smvVideoController";
      SMVVideoControlView smvVideoController = (SMVVideoControlView) rootView.findViewById(R.id.smv_video_controller);
      if (smvVideoController == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "viewEmptyView";
      // Left untyped because only its presence is checked here. Its own children are resolved by
      // the nested bind on the next line.
      View viewEmptyView = rootView.findViewById(R.id.view_empty_view);
      if (viewEmptyView == null) {
        break missingId;
      }
      // This nested bind runs before view_pull_to_refresh is looked up. Whatever it does with an
      // incomplete included layout therefore happens before a missing viewPullToRefresh could be
      // reported.
      SmvViewEmptyFollowBinding binding_viewEmptyView = SmvViewEmptyFollowBinding.bind(viewEmptyView);

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      return new SmvViewVideoListBinding((RelativeLayout) rootView, cvVideo, flVideo, ivCover,
          pgbProgress, smvVideoController, tvProgress, binding_viewEmptyView, viewPullToRefresh);
    }
    // Example: an absent tv_progress sets the message to "Missing required view with ID:
    // tvProgress", and the included layout is then never bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
