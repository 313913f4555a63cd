/*
 * Binds the comment_item_image layout, a FrameLayout root with two AppCompatImageViews and a
 * TCustomPingFangRegularTextView, to typed fields. Both inflate overloads pass the inflated root
 * to bind. bind checks the three ids in order and throws on the first one absent; otherwise it
 * builds the binding through the private constructor.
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

public final class CommentItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TCustomPingFangRegularTextView tvCount;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  private CommentItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TCustomPingFangRegularTextView tvCount,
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
  public static CommentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; parent only
    // lends layout params, and addView attaches the view afterwards.
    View root = inflater.inflate(R.layout.comment_item_image, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. Lookup order is ivImage, tvCount, then
   * videoIvPlayBtn, so if tv_count is absent the message names tvCount and video_iv_play_btn is
   * never looked up.
   */
  @NonNull
  public static CommentItemImageBinding bind(@NonNull View rootView) {
    // On a missing view, the break leaves its field name in missingName.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingName = "tvCount";
      TCustomPingFangRegularTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.video_iv_play_btn;
      missingName = "videoIvPlayBtn";
      AppCompatImageView videoIvPlayBtn = rootView.findViewById(id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is some other view type, even
      // though all three lookups succeeded.
      return new CommentItemImageBinding((FrameLayout) rootView, ivImage, tvCount, videoIvPlayBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
