/*
 * Binds a video layout without a player view or FrameLayout: cover images, two ConstraintLayout
 * Groups, a full-screen image, a play image, a loading view, a seek bar and two text views. bind
 * first casts the root to ConstraintLayout and keeps it twice, as the private root and as the
 * public consVideo. It then resolves eleven child ids in order. The first id that is missing stops
 * the binding with an exception. inflate creates the tree from the layout resource and hands its
 * root to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BaseVideoStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, so consVideo and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout consVideo;

  @NonNull
  public final Group controllerGroup;

  @NonNull
  public final Group coverGroup;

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
  public final TextView tvMax;

  @NonNull
  public final TextView tvProgress;

  private BaseVideoStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consVideo, @NonNull Group controllerGroup,
      @NonNull Group coverGroup, @NonNull ImageView ivCover, @NonNull ImageView ivCoverBottom,
      @NonNull ImageView ivCoverTop, @NonNull ImageView ivFull, @NonNull TMUILoadingView loadingView,
      @NonNull ImageView playView, @NonNull SeekBar seekBar, @NonNull TextView tvMax,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.consVideo = consVideo;
    this.controllerGroup = controllerGroup;
    this.coverGroup = coverGroup;
    this.ivCover = ivCover;
    this.ivCoverBottom = ivCoverBottom;
    this.ivCoverTop = ivCoverTop;
    this.ivFull = ivFull;
    this.loadingView = loadingView;
    this.playView = playView;
    this.seekBar = seekBar;
    this.tvMax = tvMax;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root lacks parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root is added afterwards only when
    // attachToParent is true, which also requires the parent to be non-null.
    View root = inflater.inflate(R.layout.base_video_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id lookup, so a root of another type fails here with
      // ClassCastException before any missing-view check; no lookup by id happens for this field.
      ConstraintLayout consVideo = (ConstraintLayout) rootView;

      // From here each lookup first stores its id, so a failed lookup leaves id naming that view
      // for the message after the block.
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

      // The root is cast a second time for the rootView argument; both arguments end up referring
      // to the same ConstraintLayout.
      return new BaseVideoStyle1Binding((ConstraintLayout) rootView, consVideo, controllerGroup,
          coverGroup, ivCover, ivCoverBottom, ivCoverTop, ivFull, loadingView, playView, seekBar,
          tvMax, tvProgress);
    }
    // Reached only by break, after id has been set by the failed lookup; getResourceName maps it
    // to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
