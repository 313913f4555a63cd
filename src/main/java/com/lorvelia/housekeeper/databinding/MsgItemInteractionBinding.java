/*
 * Wraps a linear-layout item holding ten required children: a custom linear layout, a head view, a
 * picture, a custom text view and six plain text views. Callers get an instance through either
 * inflate overload, both of which call bind, or by calling bind directly on an existing root. bind
 * resolves the ten ids one after another and aborts at the first one that cannot be found. The
 * constructor therefore only ever receives non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class MsgItemInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUILinearLayout commentlayout;

  @NonNull
  public final THeadView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TCustomPingFangRegularTextView tvPicText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the only way to an instance is bind, which has already confirmed that each of the
   * ten views exists; all fields are final.
   */
  private MsgItemInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull TMUILinearLayout commentlayout, @NonNull THeadView ivIcon,
      @NonNull ImageView ivPic, @NonNull TextView qContent, @NonNull TextView tvAction,
      @NonNull TextView tvComment, @NonNull TextView tvCommentReply,
      @NonNull TCustomPingFangRegularTextView tvPicText, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.commentlayout = commentlayout;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.qContent = qContent;
    this.tvAction = tvAction;
    this.tvComment = tvComment;
    this.tvCommentReply = tvCommentReply;
    this.tvPicText = tvPicText;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached. The caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root instead of parent.
    // Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.msg_item_interaction, parent, false);
    // A null parent with attachToParent true would fail at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemInteractionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first gap. For example, if iv_pic is absent,
    // commentlayout and iv_icon are found, id becomes R.id.iv_pic, the break fires, and q_content
    // onward are never searched.
    missingId: {
      id = R.id.commentlayout;
      TMUILinearLayout commentlayout = ViewBindings.findChildViewById(rootView, id);
      if (commentlayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      THeadView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_pic_text;
      TCustomPingFangRegularTextView tvPicText = ViewBindings.findChildViewById(rootView, id);
      if (tvPicText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // at this point.
      return new MsgItemInteractionBinding((LinearLayout) rootView, commentlayout, ivIcon, ivPic,
          qContent, tvAction, tvComment, tvCommentReply, tvPicText, tvTime, tvUsername);
    }
    // Converts the remembered id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
