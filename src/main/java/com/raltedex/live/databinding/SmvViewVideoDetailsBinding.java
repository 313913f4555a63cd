/*
 * Gives typed access to the fifteen child views of the smv_view_video_details layout plus its
 * RelativeLayout root. Both inflate overloads inflate that layout and pass the result to bind.
 * bind looks up each child by resource id in a fixed order and hands them all to the private
 * constructor only once every lookup has returned a view. Because lookups stop at the first miss,
 * the order in bind decides which missing view is reported, and no partly filled binding is ever
 * returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.module_small_video.appview.SMVLikeView;
import com.raltedex.module_small_video.appview.SMVRecommedProductSmallView;
import com.raltedex.module_small_video.appview.SMVideoBottomView;
import com.raltedex.module_small_video.appview.SMVideoSideBarView;
import com.raltedex.module_small_video.dialog.SMVRecommendProductDialog;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SmvViewVideoDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The RelativeLayout cast in bind happens only after all fifteen
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCoverContainer;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final SMVideoBottomView smvBottomView;

  @NonNull
  public final SMVLikeView smvLikeView;

  /**
   * Typed as plain View, so bind accepts a view of any type under smv_loading_view without a cast.
   */
  @NonNull
  public final View smvLoadingView;

  @NonNull
  public final ImageView smvPlayBtn;

  @NonNull
  public final FDialogProgressView smvProgressDownloadView;

  @NonNull
  public final LoadingProgressView smvProgressView;

  @NonNull
  public final SMVRecommendProductDialog smvRecommendProduct;

  @NonNull
  public final SMVRecommedProductSmallView smvRecommendProductSmall;

  @NonNull
  public final SeekBar smvSeekBar;

  @NonNull
  public final SMVideoSideBarView smvSidebarView;

  /**
   * Resolved from the id smv_video_Player, and the lookup in bind must match that exact spelling.
   */
  @NonNull
  public final TXCloudVideoView smvVideoPlayer;

  @NonNull
  public final SeekBar smvVolumeSeekbar;

  @NonNull
  public final FrameLayout viewPlayPause;

  /**
   * Private, so bind is the only caller. The parameter order must match the argument order at
   * bind's return, since several parameters share a type (two SeekBars, two FrameLayouts) and a
   * swap would compile but store the wrong view.
   */
  private SmvViewVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCoverContainer, @NonNull RelativeLayout rlSeekBar,
      @NonNull SMVideoBottomView smvBottomView, @NonNull SMVLikeView smvLikeView,
      @NonNull View smvLoadingView, @NonNull ImageView smvPlayBtn,
      @NonNull FDialogProgressView smvProgressDownloadView,
      @NonNull LoadingProgressView smvProgressView,
      @NonNull SMVRecommendProductDialog smvRecommendProduct,
      @NonNull SMVRecommedProductSmallView smvRecommendProductSmall, @NonNull SeekBar smvSeekBar,
      @NonNull SMVideoSideBarView smvSidebarView, @NonNull TXCloudVideoView smvVideoPlayer,
      @NonNull SeekBar smvVolumeSeekbar, @NonNull FrameLayout viewPlayPause) {
    this.rootView = rootView;
    this.flCoverContainer = flCoverContainer;
    this.rlSeekBar = rlSeekBar;
    this.smvBottomView = smvBottomView;
    this.smvLikeView = smvLikeView;
    this.smvLoadingView = smvLoadingView;
    this.smvPlayBtn = smvPlayBtn;
    this.smvProgressDownloadView = smvProgressDownloadView;
    this.smvProgressView = smvProgressView;
    this.smvRecommendProduct = smvRecommendProduct;
    this.smvRecommendProductSmall = smvRecommendProductSmall;
    this.smvSeekBar = smvSeekBar;
    this.smvSidebarView = smvSidebarView;
    this.smvVideoPlayer = smvVideoPlayer;
    this.smvVolumeSeekbar = smvVolumeSeekbar;
    this.viewPlayPause = viewPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. attachToParent true then needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.smv_view_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A failed check breaks out of this labeled block to the throw below while missingId still
    // holds that view's field name. Only the final return exits normally.
    missingId: {
      missingId = "flCoverContainer";
      FrameLayout flCoverContainer = (FrameLayout) rootView.findViewById(R.id.fl_cover_container);
      if (flCoverContainer == null) {
        break missingId;
      }

      missingId = "rlSeekBar";
      RelativeLayout rlSeekBar = (RelativeLayout) rootView.findViewById(R.id.rl_seek_bar);
      if (rlSeekBar == null) {
        break missingId;
      }

      missingId = "smvBottomView";
      SMVideoBottomView smvBottomView = (SMVideoBottomView) rootView.findViewById(R.id.smv_bottom_view);
      if (smvBottomView == null) {
        break missingId;
      }

      missingId = "smvLikeView";
      SMVLikeView smvLikeView = (SMVLikeView) rootView.findViewById(R.id.smv_like_view);
      if (smvLikeView == null) {
        break missingId;
      }

      missingId = "smvLoadingView";
      View smvLoadingView = rootView.findViewById(R.id.smv_loading_view);
      if (smvLoadingView == null) {
        break missingId;
      }

      missingId = "smvPlayBtn";
      // A cast like this throws ClassCastException if the id belongs to a view of another type.
      // Only null is turned into the missing-view message.
      ImageView smvPlayBtn = (ImageView) rootView.findViewById(R.id.smv_play_btn);
      if (smvPlayBtn == null) {
        break missingId;
      }

      missingId = "smvProgressDownloadView";
      FDialogProgressView smvProgressDownloadView = (FDialogProgressView) rootView.findViewById(R.id.smv_progress_download_view);
      if (smvProgressDownloadView == null) {
        break missingId;
      }

      missingId = "smvProgressView";
      LoadingProgressView smvProgressView = (LoadingProgressView) rootView.findViewById(R.id.smv_progress_view);
      if (smvProgressView == null) {
        break missingId;
      }

      missingId = "smvRecommendProduct";
      SMVRecommendProductDialog smvRecommendProduct = (SMVRecommendProductDialog) rootView.findViewById(R.id.smv_recommend_product);
      if (smvRecommendProduct == null) {
        break missingId;
      }

      missingId = "smvRecommendProductSmall";
      SMVRecommedProductSmallView smvRecommendProductSmall = (SMVRecommedProductSmallView) rootView.findViewById(R.id.smv_recommend_product_small);
      if (smvRecommendProductSmall == null) {
        break missingId;
      }

      missingId = "smvSeekBar";
      SeekBar smvSeekBar = (SeekBar) rootView.findViewById(R.id.smv_seek_bar);
      if (smvSeekBar == null) {
        break missingId;
      }

      missingId = "smvSidebarView";
      SMVideoSideBarView smvSidebarView = (SMVideoSideBarView) rootView.findViewById(R.id.smv_sidebar_view);
      if (smvSidebarView == null) {
        break missingId;
      }

      missingId = "smvVideoPlayer";
      TXCloudVideoView smvVideoPlayer = (TXCloudVideoView) rootView.findViewById(R.id.smv_video_Player);
      if (smvVideoPlayer == null) {
        break missingId;
      }

      missingId = "smvVolumeSeekbar";
      SeekBar smvVolumeSeekbar = (SeekBar) rootView.findViewById(R.id.smv_volume_seekbar);
      if (smvVolumeSeekbar == null) {
        break missingId;
      }

      missingId = "viewPlayPause";
      FrameLayout viewPlayPause = (FrameLayout) rootView.findViewById(R.id.view_play_pause);
      if (viewPlayPause == null) {
        break missingId;
      }

      // Reached only after all fifteen locals are non-null, so the root cast is the last step that
      // can fail.
      return new SmvViewVideoDetailsBinding((RelativeLayout) rootView, flCoverContainer, rlSeekBar,
          smvBottomView, smvLikeView, smvLoadingView, smvPlayBtn, smvProgressDownloadView,
          smvProgressView, smvRecommendProduct, smvRecommendProductSmall, smvSeekBar,
          smvSidebarView, smvVideoPlayer, smvVolumeSeekbar, viewPlayPause);
    }
    // Example: if smv_seek_bar and view_play_pause are both absent, the checks stop at smvSeekBar.
    // The message is "Missing required view with ID: smvSeekBar" and viewPlayPause is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
