/*
 * Gives typed access to the diary_item_comment layout: a header view, an animated like view, a
 * nested info ConstraintLayout and four text views of two custom types. inflate builds the tree
 * and hands the root to bind. bind checks seven IDs in a fixed order and builds the holder only
 * when every one resolves. The first ID that fails becomes the subject of a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class DiaryItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView detail;

  @NonNull
  public final THeadView header;

  /**
   * Its type is the like view class from the interaction package, so any animation state belongs
   * to that view, not to this binding.
   */
  @NonNull
  public final TAnimateLikeView ivCollectOrLike;

  /**
   * A nested ConstraintLayout distinct from the root; it is found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TCustomPingFangRegularTextView likeCount;

  @NonNull
  public final TCustomPingFangRegularTextView name;

  @NonNull
  public final TCustomPingFangLightTextView time;

  private DiaryItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView detail, @NonNull THeadView header,
      @NonNull TAnimateLikeView ivCollectOrLike, @NonNull ConstraintLayout layoutInfo,
      @NonNull TCustomPingFangRegularTextView likeCount,
      @NonNull TCustomPingFangRegularTextView name, @NonNull TCustomPingFangLightTextView time) {
    this.rootView = rootView;
    this.detail = detail;
    this.header = header;
    this.ivCollectOrLike = ivCollectOrLike;
    this.layoutInfo = layoutInfo;
    this.likeCount = likeCount;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the item root; when
    // attachToParent is true, addView then places it in the parent.
    View root = inflater.inflate(R.layout.diary_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.detail;
      TCustomPingFangRegularTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header;
      THeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_collect_or_like;
      TAnimateLikeView ivCollectOrLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectOrLike == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // findChildViewById searches the root's descendants, so children inside nested groups such
      // as this one are found too.
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.like_count;
      TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's outer element must be that type or
      // bind throws ClassCastException.
      return new DiaryItemCommentBinding((ConstraintLayout) rootView, detail, header,
          ivCollectOrLike, layoutInfo, likeCount, name, time);
    }
    // id holds the first ID that failed in the order detail, header, iv_collect_or_like,
    // layout_info, like_count, name, time, for example R.id.name if only the last two are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
