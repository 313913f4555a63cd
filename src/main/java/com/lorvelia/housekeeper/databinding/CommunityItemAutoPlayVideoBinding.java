/*
 * Gives typed access to the views of the community_item_auto_play_video layout: a TextureView, two
 * image views and a text view under a ConstraintLayout root. inflate delegates to bind, which
 * collects the four children by id. bind either constructs the binding or throws
 * NullPointerException naming the missing id, so a returned instance never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemAutoPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView itemVideoTextureView;

  @NonNull
  public final AppCompatImageView videoIvCover;

  @NonNull
  public final AppCompatImageView videoIvPlay;

  @NonNull
  public final TCustomPingFangRegularTextView videoTvTime;

  private CommunityItemAutoPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView itemVideoTextureView, @NonNull AppCompatImageView videoIvCover,
      @NonNull AppCompatImageView videoIvPlay, @NonNull TCustomPingFangRegularTextView videoTvTime) {
    this.rootView = rootView;
    this.itemVideoTextureView = itemVideoTextureView;
    this.videoIvCover = videoIvCover;
    this.videoIvPlay = videoIvPlay;
    this.videoTvTime = videoTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is non-null, the inflater
   * uses it to build the root's layout params without attaching the root.
   */
  @NonNull
  public static CommunityItemAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_auto_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemAutoPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The TextureView is looked up first, so if it and later views are all missing, the message
      // names item_video_texture_view.
      id = R.id.item_video_texture_view;
      TextureView itemVideoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTextureView == null) {
        break missingId;
      }

      id = R.id.video_iv_cover;
      AppCompatImageView videoIvCover = ViewBindings.findChildViewById(rootView, id);
      if (videoIvCover == null) {
        break missingId;
      }

      id = R.id.video_iv_play;
      AppCompatImageView videoIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlay == null) {
        break missingId;
      }

      id = R.id.video_tv_time;
      // findChildViewById returns whatever type the variable asks for. A view with this id but
      // another class therefore fails here with ClassCastException instead of taking the
      // missing-id path.
      TCustomPingFangRegularTextView videoTvTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTvTime == null) {
        break missingId;
      }

      return new CommunityItemAutoPlayVideoBinding((ConstraintLayout) rootView, itemVideoTextureView,
          videoIvCover, videoIvPlay, videoTvTime);
    }
    // Turns the int id into its resource name so the exception message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
