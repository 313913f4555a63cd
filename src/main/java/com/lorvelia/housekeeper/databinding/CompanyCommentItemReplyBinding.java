/*
 * Binds the company_comment_item_reply layout, whose ConstraintLayout root holds a
 * TMUINineGridView, two ImageViews, a LinearLayout, a TMUIExpandTextView and two other text views.
 * inflate loads the layout, adds it to a parent if asked, and returns what bind produces. bind
 * resolves seven children in order and throws a NullPointerException naming the first missing id.
 * llReply is the root itself, taken by a cast rather than a lookup, so it and getRoot() refer to
 * one view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyCommentItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final ImageView ivSdian;

  @NonNull
  public final ImageView ivSdianWhat;

  @NonNull
  public final LinearLayout llIsnonymous;

  /**
   * Same object as rootView, so a change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout llReply;

  @NonNull
  public final TMUIExpandTextView txtReplyContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtReplyNick;

  @NonNull
  public final TCustomTypefaceTextView txtReplyTime;

  private CompanyCommentItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull ImageView ivSdian,
      @NonNull ImageView ivSdianWhat, @NonNull LinearLayout llIsnonymous,
      @NonNull ConstraintLayout llReply, @NonNull TMUIExpandTextView txtReplyContent,
      @NonNull TCustomPingFangMediumTextView txtReplyNick,
      @NonNull TCustomTypefaceTextView txtReplyTime) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.ivSdian = ivSdian;
    this.ivSdianWhat = ivSdianWhat;
    this.llIsnonymous = llIsnonymous;
    this.llReply = llReply;
    this.txtReplyContent = txtReplyContent;
    this.txtReplyNick = txtReplyNick;
    this.txtReplyTime = txtReplyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.company_comment_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemReplyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // A failed step skips all later ones, so only the first absent id in the order
    // comment_item_image_layout, iv_sdian, iv_sdian_what, ll_isnonymous, txt_reply_content,
    // txt_reply_nick, txt_reply_time is reported.
    missingId: {
      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_sdian;
      ImageView ivSdian = ViewBindings.findChildViewById(rootView, id);
      if (ivSdian == null) {
        break missingId;
      }

      id = R.id.iv_sdian_what;
      ImageView ivSdianWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivSdianWhat == null) {
        break missingId;
      }

      id = R.id.ll_isnonymous;
      LinearLayout llIsnonymous = ViewBindings.findChildViewById(rootView, id);
      if (llIsnonymous == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById searches only descendants; a root
      // of another type throws ClassCastException here, after the first four children were found.
      ConstraintLayout llReply = (ConstraintLayout) rootView;

      id = R.id.txt_reply_content;
      TMUIExpandTextView txtReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyContent == null) {
        break missingId;
      }

      id = R.id.txt_reply_nick;
      TCustomPingFangMediumTextView txtReplyNick = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyNick == null) {
        break missingId;
      }

      id = R.id.txt_reply_time;
      TCustomTypefaceTextView txtReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyTime == null) {
        break missingId;
      }

      return new CompanyCommentItemReplyBinding((ConstraintLayout) rootView, commentItemImageLayout,
          ivSdian, ivSdianWhat, llIsnonymous, llReply, txtReplyContent, txtReplyNick,
          txtReplyTime);
    }
    // Reached only through a break; id then holds the one lookup that returned null, for example
    // txt_reply_time when the first six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
