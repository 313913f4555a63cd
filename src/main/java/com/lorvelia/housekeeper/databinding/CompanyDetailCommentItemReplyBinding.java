/*
 * Binds the company_detail_comment_item_reply layout: inflate creates the view tree and hands it
 * to bind, which looks up five child views by id. It exposes them, together with the root, as
 * final fields. The root ConstraintLayout is held twice, as rootView behind getRoot and as the
 * public llReply, because llReply is taken from the root rather than looked up. A missing child
 * makes bind throw, so no instance exists with null fields.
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

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyDetailCommentItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout llReply;

  @NonNull
  public final TCustomTypefaceTextView txtReplyContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtReplyNick;

  @NonNull
  public final TCustomTypefaceTextView txtReplyTime;

  private CompanyDetailCommentItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull View line,
      @NonNull ConstraintLayout llReply, @NonNull TCustomTypefaceTextView txtReplyContent,
      @NonNull TCustomPingFangMediumTextView txtReplyNick,
      @NonNull TCustomTypefaceTextView txtReplyTime) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.line = line;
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
  public static CompanyDetailCommentItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams until some
    // parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_detail_comment_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentItemReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Checks run in the order written and stop at the first absent view; the ids after it are
    // never looked up.
    missingId: {
      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root directly: findChildViewById searches only below the root, so a lookup
      // could not return it. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout llReply = (ConstraintLayout) rootView;

      id = R.id.txt_reply_content;
      TCustomTypefaceTextView txtReplyContent = ViewBindings.findChildViewById(rootView, id);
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

      return new CompanyDetailCommentItemReplyBinding((ConstraintLayout) rootView,
          commentItemImageLayout, line, llReply, txtReplyContent, txtReplyNick, txtReplyTime);
    }
    // Example: if line is missing, id still holds R.id.line from the failed step, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
