/*
 * Binds the ucenter_item_recommend_topic layout to thirteen typed child views and its
 * ConstraintLayout root. inflate creates the view tree and forwards the root to bind, which finds
 * each child by id, stopping at the first absent one. On success the private constructor stores
 * all fourteen references in final fields; on failure bind throws a NullPointerException naming
 * the missing id. The indexed images and spaces are separate fields rather than an array, so code
 * that walks them by index must map each index to its field itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances are created only by bind, so every public field is guaranteed non-null once an
 * instance exists.
 */
public final class UcenterItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBuzTopic0 through ivBuzTopic3 are four independent fields with matching ids iv_buz_topic_0
   * to iv_buz_topic_3; nothing here ties their count to a loop or collection.
   */
  @NonNull
  public final AppCompatImageView ivBuzTopic0;

  @NonNull
  public final AppCompatImageView ivBuzTopic1;

  @NonNull
  public final AppCompatImageView ivBuzTopic2;

  @NonNull
  public final AppCompatImageView ivBuzTopic3;

  @NonNull
  public final AppCompatImageView ivBuzTopicAvatar;

  @NonNull
  public final AppCompatImageView ivBuzTopicCover;

  /**
   * spaceBuzTopic0 through spaceBuzTopic3 mirror the four image fields in numbering and are looked
   * up only after all six image views have been found.
   */
  @NonNull
  public final Space spaceBuzTopic0;

  @NonNull
  public final Space spaceBuzTopic1;

  @NonNull
  public final Space spaceBuzTopic2;

  @NonNull
  public final Space spaceBuzTopic3;

  @NonNull
  public final TCustomPingFangRegularTextView tvBuzTopicLabel;

  @NonNull
  public final AppCompatTextView tvBuzTopicMore;

  @NonNull
  public final TCustomPingFangMediumTextView tvBuzTopicTitle;

  /**
   * Argument order must match the constructor call at the end of bind exactly, since several
   * adjacent parameters share a type and a swap would compile without error.
   */
  private UcenterItemRecommendTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBuzTopic0, @NonNull AppCompatImageView ivBuzTopic1,
      @NonNull AppCompatImageView ivBuzTopic2, @NonNull AppCompatImageView ivBuzTopic3,
      @NonNull AppCompatImageView ivBuzTopicAvatar, @NonNull AppCompatImageView ivBuzTopicCover,
      @NonNull Space spaceBuzTopic0, @NonNull Space spaceBuzTopic1, @NonNull Space spaceBuzTopic2,
      @NonNull Space spaceBuzTopic3, @NonNull TCustomPingFangRegularTextView tvBuzTopicLabel,
      @NonNull AppCompatTextView tvBuzTopicMore,
      @NonNull TCustomPingFangMediumTextView tvBuzTopicTitle) {
    this.rootView = rootView;
    this.ivBuzTopic0 = ivBuzTopic0;
    this.ivBuzTopic1 = ivBuzTopic1;
    this.ivBuzTopic2 = ivBuzTopic2;
    this.ivBuzTopic3 = ivBuzTopic3;
    this.ivBuzTopicAvatar = ivBuzTopicAvatar;
    this.ivBuzTopicCover = ivBuzTopicCover;
    this.spaceBuzTopic0 = spaceBuzTopic0;
    this.spaceBuzTopic1 = spaceBuzTopic1;
    this.spaceBuzTopic2 = spaceBuzTopic2;
    this.spaceBuzTopic3 = spaceBuzTopic3;
    this.tvBuzTopicLabel = tvBuzTopicLabel;
    this.tvBuzTopicMore = tvBuzTopicMore;
    this.tvBuzTopicTitle = tvBuzTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached, so the caller is responsible for adding
   * getRoot() to a container.
   */
  @NonNull
  public static UcenterItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the add is done
    // just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookup order is the six image views, then the four spaces, then the three text views. As an
    // example, if space_buz_topic_2 is missing, the break happens after nine successful lookups,
    // id still holds space_buz_topic_2 for the message, and the last four ids are never checked.
    missingId: {
      id = R.id.iv_buz_topic_0;
      // Each local's declared type fixes the cast of the generic result, so a child of the wrong
      // class throws ClassCastException here rather than taking the missing-view path.
      AppCompatImageView ivBuzTopic0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopic0 == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_1;
      AppCompatImageView ivBuzTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopic1 == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_2;
      AppCompatImageView ivBuzTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopic2 == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_3;
      AppCompatImageView ivBuzTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopic3 == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_avatar;
      AppCompatImageView ivBuzTopicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopicAvatar == null) {
        break missingId;
      }

      id = R.id.iv_buz_topic_cover;
      AppCompatImageView ivBuzTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzTopicCover == null) {
        break missingId;
      }

      id = R.id.space_buz_topic_0;
      Space spaceBuzTopic0 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBuzTopic0 == null) {
        break missingId;
      }

      id = R.id.space_buz_topic_1;
      Space spaceBuzTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBuzTopic1 == null) {
        break missingId;
      }

      id = R.id.space_buz_topic_2;
      Space spaceBuzTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBuzTopic2 == null) {
        break missingId;
      }

      id = R.id.space_buz_topic_3;
      Space spaceBuzTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBuzTopic3 == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_label;
      TCustomPingFangRegularTextView tvBuzTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicLabel == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_more;
      AppCompatTextView tvBuzTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_buz_topic_title;
      TCustomPingFangMediumTextView tvBuzTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzTopicTitle == null) {
        break missingId;
      }

      // Root cast runs only after all thirteen children are found; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new UcenterItemRecommendTopicBinding((ConstraintLayout) rootView, ivBuzTopic0,
          ivBuzTopic1, ivBuzTopic2, ivBuzTopic3, ivBuzTopicAvatar, ivBuzTopicCover, spaceBuzTopic0,
          spaceBuzTopic1, spaceBuzTopic2, spaceBuzTopic3, tvBuzTopicLabel, tvBuzTopicMore,
          tvBuzTopicTitle);
    }
    // Reached only through a break, so id names the single lookup that returned null, and
    // getResourceName turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
