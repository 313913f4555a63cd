/*
 * Gives typed access to the three views of an image item layout whose root is a FrameLayout.
 * Inflating hands the root to bind, which checks each id in turn and builds the holder only when
 * all are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TCustomPingFangRegularTextView tvCount;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private DiaryItemImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull TCustomPingFangRegularTextView tvCount,
      @NonNull AppCompatImageView videoIvPlayBtn) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.videoIvPlayBtn = videoIvPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. If bind throws
      // afterwards, the view has already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemImageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      id = R.id.tv_count;
      TCustomPingFangRegularTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = rootView.findViewById(id);
      if (videoIvPlayBtn == null) {
        missingId = "videoIvPlayBtn";
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new DiaryItemImageBinding((FrameLayout) rootView, ivImage, tvCount, videoIvPlayBtn);
    }
    // For example, if video_iv_play_btn is absent, ivImage and tvCount are found and the message
    // ends with "videoIvPlayBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
