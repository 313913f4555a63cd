/*
 * Binds the community_item_feed_section_ask_answer layout, a ConstraintLayout root that holds
 * three image layers in a frame and two text views. The inflate methods inflate the tree and pass
 * its root to bind. bind looks up six children in a fixed order and stops at the first that is
 * missing. The root is reused as layoutAskAnswer. A returned binding therefore has all eight
 * references set, with getRoot and layoutAskAnswer pointing to the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionAskAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three layer fields is bound to its own ID, iv_layer1, iv_layer2 or iv_layer3, so
   * swapping IDs in the layout swaps which field reaches which image.
   */
  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final AppCompatImageView ivLayer2;

  @NonNull
  public final AppCompatImageView ivLayer3;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutAskAnswer;

  /**
   * Looked up by its own ID like the image views, which are searched from the root rather than
   * from inside this frame.
   */
  @NonNull
  public final FrameLayout layoutThreeImageLayer;

  @NonNull
  public final TCustomPingFangRegularTextView tvAllComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvHotAnswer;

  private CommunityItemFeedSectionAskAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLayer1, @NonNull AppCompatImageView ivLayer2,
      @NonNull AppCompatImageView ivLayer3, @NonNull ConstraintLayout layoutAskAnswer,
      @NonNull FrameLayout layoutThreeImageLayer, @NonNull TCustomPingFangRegularTextView tvAllComment,
      @NonNull TCustomPingFangRegularTextView tvHotAnswer) {
    this.rootView = rootView;
    this.ivLayer1 = ivLayer1;
    this.ivLayer2 = ivLayer2;
    this.ivLayer3 = ivLayer3;
    this.layoutAskAnswer = layoutAskAnswer;
    this.layoutThreeImageLayer = layoutThreeImageLayer;
    this.tvAllComment = tvAllComment;
    this.tvHotAnswer = tvHotAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedSectionAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedSectionAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added by addView when attachToParent is
    // true, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.community_item_feed_section_ask_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedSectionAskAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order: the layers, then the frame, then the two texts. If
      // several children are missing, only the first in this order is reported.
      id = R.id.iv_layer1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.iv_layer2;
      AppCompatImageView ivLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      id = R.id.iv_layer3;
      AppCompatImageView ivLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer3 == null) {
        break missingId;
      }

      // Cast placed between the layer lookups and the frame lookup; a non-ConstraintLayout root
      // throws here only after all three layers are found.
      ConstraintLayout layoutAskAnswer = (ConstraintLayout) rootView;

      id = R.id.layout_three_image_layer;
      FrameLayout layoutThreeImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeImageLayer == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TCustomPingFangRegularTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_hot_answer;
      TCustomPingFangRegularTextView tvHotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAnswer == null) {
        break missingId;
      }

      return new CommunityItemFeedSectionAskAnswerBinding((ConstraintLayout) rootView, ivLayer1,
          ivLayer2, ivLayer3, layoutAskAnswer, layoutThreeImageLayer, tvAllComment, tvHotAnswer);
    }
    // For example, if iv_layer2 and tv_all_comment are both missing, the break happens at
    // iv_layer2, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
