/*
 * Binds the inspiration_topic_and_ask layout. It exposes a select button, four numbered topic
 * images each paired with a numbered Space, avatar and cover images, label, more and title text
 * views, and a plain view, all under a ConstraintLayout root that also serves as
 * clInspirationListParent. inflate builds the tree and passes its root to bind, which resolves the
 * fifteen children by id in declaration order. bind stops at the first missing child with a
 * NullPointerException that carries its resource name, so a returned binding has all sixteen
 * public fields non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class InspirationTopicAndAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  /**
   * This is the root view itself, not a child, so getRoot() returns this same object.
   */
  @NonNull
  public final ConstraintLayout clInspirationListParent;

  /**
   * Topic images and spaces use indices 0 to 3, and each index is a separate required id: a layout
   * that drops one of them makes bind throw.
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
   * Typed as Space, so the layout must use that class for these ids or the assignment in bind
   * throws ClassCastException.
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
  public final TCustomPingFangMediumTextView tvBuzTopicLabel;

  /**
   * Unlike the label and title, which use the custom medium text view class, this field is an
   * AppCompatTextView; the layout's view classes must match these field types.
   */
  @NonNull
  public final AppCompatTextView tvBuzTopicMore;

  @NonNull
  public final TCustomPingFangMediumTextView tvBuzTopicTitle;

  @NonNull
  public final View viewWhite;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private InspirationTopicAndAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSelect, @NonNull ConstraintLayout clInspirationListParent,
      @NonNull AppCompatImageView ivBuzTopic0, @NonNull AppCompatImageView ivBuzTopic1,
      @NonNull AppCompatImageView ivBuzTopic2, @NonNull AppCompatImageView ivBuzTopic3,
      @NonNull AppCompatImageView ivBuzTopicAvatar, @NonNull AppCompatImageView ivBuzTopicCover,
      @NonNull Space spaceBuzTopic0, @NonNull Space spaceBuzTopic1, @NonNull Space spaceBuzTopic2,
      @NonNull Space spaceBuzTopic3, @NonNull TCustomPingFangMediumTextView tvBuzTopicLabel,
      @NonNull AppCompatTextView tvBuzTopicMore,
      @NonNull TCustomPingFangMediumTextView tvBuzTopicTitle, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.clInspirationListParent = clInspirationListParent;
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
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationTopicAndAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationTopicAndAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent, while bind needs the new root.
    View root = inflater.inflate(R.layout.inspiration_topic_and_ask, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationTopicAndAskBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view: if
    // iv_buz_topic_2 is absent, topics 0 and 1 are found, the error names iv_buz_topic_2, and
    // every later lookup is skipped.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this container, which is the root, is
      // cast directly; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clInspirationListParent = (ConstraintLayout) rootView;

      id = R.id.iv_buz_topic_0;
      // The lookup searches the root's children and their descendants; a view found with a
      // different class throws ClassCastException at this assignment.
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

      // The spaces are searched after all six images, so when several ids are missing the error
      // reports the first one in this order, which may not be the first one in the layout.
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
      TCustomPingFangMediumTextView tvBuzTopicLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // rootView is cast again as the binding's root; it is the same object as
      // clInspirationListParent.
      return new InspirationTopicAndAskBinding((ConstraintLayout) rootView, btSelect,
          clInspirationListParent, ivBuzTopic0, ivBuzTopic1, ivBuzTopic2, ivBuzTopic3,
          ivBuzTopicAvatar, ivBuzTopicCover, spaceBuzTopic0, spaceBuzTopic1, spaceBuzTopic2,
          spaceBuzTopic3, tvBuzTopicLabel, tvBuzTopicMore, tvBuzTopicTitle, viewWhite);
    }
    // getResourceName yields the package:type/entry form, so the message names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
