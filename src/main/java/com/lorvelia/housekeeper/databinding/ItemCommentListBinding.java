/*
 * Holds typed references to the views of the item_comment_list layout, so callers reach each child
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from calling bind directly on a root that already exists. bind resolves all
 * sixteen children by id before it calls the private constructor. If any lookup fails,
 * construction stops with an exception, so no partly filled object is ever returned. Fields never
 * change after construction, and getRoot returns the ConstraintLayout that an adapter or container
 * must add or return.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class ItemCommentListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDelete;

  @NonNull
  public final TextView commentEdit;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final ImageView imGoodIcon;

  @NonNull
  public final THeadView imgPortrait;

  @NonNull
  public final ImageView imgVerifiedType;

  @NonNull
  public final TMUIRatingBar star;

  @NonNull
  public final TextView tvCommentReason;

  @NonNull
  public final ImageView tvCommentReasonMore;

  @NonNull
  public final TextView tvCommentService;

  @NonNull
  public final TextView tvCommentStyle;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TMUIRoundButton tvRatingScore;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtNick;

  private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentDelete, @NonNull TextView commentEdit,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull LinearLayout follow,
      @NonNull ImageView imGoodIcon, @NonNull THeadView imgPortrait,
      @NonNull ImageView imgVerifiedType, @NonNull TMUIRatingBar star,
      @NonNull TextView tvCommentReason, @NonNull ImageView tvCommentReasonMore,
      @NonNull TextView tvCommentService, @NonNull TextView tvCommentStyle,
      @NonNull TextView tvCommentTime, @NonNull TMUIRoundButton tvRatingScore,
      @NonNull TextView txtContent, @NonNull TCustomPingFangMediumTextView txtNick) {
    this.rootView = rootView;
    this.commentDelete = commentDelete;
    this.commentEdit = commentEdit;
    this.commentItemImageLayout = commentItemImageLayout;
    this.follow = follow;
    this.imGoodIcon = imGoodIcon;
    this.imgPortrait = imgPortrait;
    this.imgVerifiedType = imgVerifiedType;
    this.star = star;
    this.tvCommentReason = tvCommentReason;
    this.tvCommentReasonMore = tvCommentReasonMore;
    this.tvCommentService = tvCommentService;
    this.tvCommentStyle = tvCommentStyle;
    this.tvCommentTime = tvCommentTime;
    this.tvRatingScore = tvRatingScore;
    this.txtContent = txtContent;
    this.txtNick = txtNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root cannot be resolved against a
   * container, so the caller must supply LayoutParams when it attaches the view later.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent produce the root's LayoutParams while inflate returns
    // the new root itself rather than the parent; attaching separately keeps the root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block to the single throw below, with id still
    // holding the id just tried; falling through to the return means all sixteen children were
    // found.
    missingId: {
      // The order of these lookups decides which id the message names when several are absent: if
      // both comment_edit and txt_nick are missing, only comment_edit is reported.
      id = R.id.comment_delete;
      // findChildViewById searches below rootView, never rootView itself, and returns null when no
      // view has this id; a view of another class with this id fails with ClassCastException at
      // this assignment instead.
      TextView commentDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      TextView commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.im_good_icon;
      ImageView imGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imGoodIcon == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      THeadView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_verified_type;
      ImageView imgVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedType == null) {
        break missingId;
      }

      id = R.id.star;
      TMUIRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_comment_reason;
      TextView tvCommentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReason == null) {
        break missingId;
      }

      id = R.id.tv_comment_reason_more;
      ImageView tvCommentReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReasonMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_service;
      TextView tvCommentService = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentService == null) {
        break missingId;
      }

      id = R.id.tv_comment_style;
      TextView tvCommentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStyle == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_rating_score;
      TMUIRoundButton tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_nick;
      TCustomPingFangMediumTextView txtNick = ViewBindings.findChildViewById(rootView, id);
      if (txtNick == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all children were found.
      return new ItemCommentListBinding((ConstraintLayout) rootView, commentDelete, commentEdit,
          commentItemImageLayout, follow, imGoodIcon, imgPortrait, imgVerifiedType, star,
          tvCommentReason, tvCommentReasonMore, tvCommentService, tvCommentStyle, tvCommentTime,
          tvRatingScore, txtContent, txtNick);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the numeric id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return path, so callers see only this unchecked exception for a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
