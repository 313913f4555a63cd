/*
 * Holds typed references to the views of a video layout: six image views, two ConstraintLayout
 * Groups, a seek bar with two text views, a FrameLayout, a loading view and a TVideoSlidePlayer.
 * An inflate overload creates the tree and hands its root to bind. bind resolves fourteen child
 * ids in a fixed order and stops at the first one that is absent. A successful bind yields an
 * immutable holder whose root is the layout's ConstraintLayout. The holder only keeps references;
 * it sets no listeners and puts no state into the player or seek bar.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUILoadingView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class BaseVideoActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so changing this
   * field shows or hides those views together instead of one by one; coverGroup works the same way
   * for its own set.
   */
  @NonNull
  public final Group controllerGroup;

  @NonNull
  public final Group coverGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBottom;

  @NonNull
  public final ImageView ivCoverTop;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final TMUILoadingView loadingView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout sfv;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvProgress;

  /**
   * Looked up like any other child and required to exist; bind neither configures nor starts the
   * player.
   */
  @NonNull
  public final TVideoSlidePlayer videoPlay;

  private BaseVideoActBinding(@NonNull ConstraintLayout rootView, @NonNull Group controllerGroup,
      @NonNull Group coverGroup, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverBottom, @NonNull ImageView ivCoverTop, @NonNull ImageView ivFull,
      @NonNull TMUILoadingView loadingView, @NonNull ImageView playView, @NonNull SeekBar seekBar,
      @NonNull FrameLayout sfv, @NonNull TextView tvMax, @NonNull TextView tvProgress,
      @NonNull TVideoSlidePlayer videoPlay) {
    this.rootView = rootView;
    this.controllerGroup = controllerGroup;
    this.coverGroup = coverGroup;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivCoverBottom = ivCoverBottom;
    this.ivCoverTop = ivCoverTop;
    this.ivFull = ivFull;
    this.loadingView = loadingView;
    this.playView = playView;
    this.seekBar = seekBar;
    this.sfv = sfv;
    this.tvMax = tvMax;
    this.tvProgress = tvProgress;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at inflation, and the root is added
    // afterwards only if attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.base_video_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoActBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so after a break it
    // identifies the first view not found, not the last one tried.
    missingId: {
      id = R.id.controller_group;
      Group controllerGroup = ViewBindings.findChildViewById(rootView, id);
      if (controllerGroup == null) {
        break missingId;
      }

      id = R.id.cover_group;
      Group coverGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bottom;
      ImageView ivCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottom == null) {
        break missingId;
      }

      id = R.id.iv_cover_top;
      ImageView ivCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTop == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.loading_view;
      TMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sfv;
      FrameLayout sfv = ViewBindings.findChildViewById(rootView, id);
      if (sfv == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.video_play;
      // Last of the fourteen lookups; a null here still breaks with id set to video_play.
      TVideoSlidePlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Only reached after all fourteen views were found; the cast then requires the root itself
      // to be a ConstraintLayout.
      return new BaseVideoActBinding((ConstraintLayout) rootView, controllerGroup, coverGroup,
          ivBack, ivCover, ivCoverBottom, ivCoverTop, ivFull, loadingView, playView, seekBar, sfv,
          tvMax, tvProgress, videoPlay);
    }
    // getResourceName gives the package-qualified name of the failing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
