/*
 * Gives typed access to the activity_video_transition layout, rooted at an
 * AnimationConstraintLayout. bind finds five children by id: a custom video view, three ImageViews
 * and a SurfaceView. It then takes videoRootview from the root itself, so videoRootview and
 * getRoot() are the same object. The first missing id stops binding with a NullPointerException
 * that names it. inflate only builds the layout and hands its root to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;
import com.lorvelia.housekeeper.video.view.AnimationConstraintLayout;

public final class ActivityVideoTransitionBinding implements ViewBinding {
  @NonNull
  private final AnimationConstraintLayout rootView;

  @NonNull
  public final TVideoDouyinView douyinView;

  @NonNull
  public final ImageView fakeImageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SurfaceView surfaceview;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final AnimationConstraintLayout videoRootview;

  /**
   * Private, so each instance comes from bind, with all six views already checked for null.
   */
  private ActivityVideoTransitionBinding(@NonNull AnimationConstraintLayout rootView,
      @NonNull TVideoDouyinView douyinView, @NonNull ImageView fakeImageview,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull SurfaceView surfaceview,
      @NonNull AnimationConstraintLayout videoRootview) {
    this.rootView = rootView;
    this.douyinView = douyinView;
    this.fakeImageview = fakeImageview;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.surfaceview = surfaceview;
    this.videoRootview = videoRootview;
  }

  @Override
  @NonNull
  public AnimationConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout params that fit it, while still
    // returning this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_video_transition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTransitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so if douyin_view and iv_search are both missing, the error
      // names douyin_view.
      id = R.id.douyin_view;
      TVideoDouyinView douyinView = ViewBindings.findChildViewById(rootView, id);
      if (douyinView == null) {
        break missingId;
      }

      id = R.id.fake_imageview;
      ImageView fakeImageview = ViewBindings.findChildViewById(rootView, id);
      if (fakeImageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      // Unlike ActivityVideoImageBinding, this cast comes after every lookup, so a root of the
      // wrong type fails only once all five children have been found.
      AnimationConstraintLayout videoRootview = (AnimationConstraintLayout) rootView;

      return new ActivityVideoTransitionBinding((AnimationConstraintLayout) rootView, douyinView,
          fakeImageview, ivBack, ivSearch, surfaceview, videoRootview);
    }
    // getResourceName gives the readable id used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
