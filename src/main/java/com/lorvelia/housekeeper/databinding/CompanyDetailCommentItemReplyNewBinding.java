/*
 * Binds the company_detail_comment_item_reply_new layout. bind finds four child views by id and
 * uses the root ConstraintLayout itself as llReply. Both inflate methods produce the root and pass
 * it to bind, which either returns a binding with every field set or throws naming the first id it
 * could not find.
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

public final class CompanyDetailCommentItemReplyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  /**
   * Refers to the same ConstraintLayout as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout llReply;

  @NonNull
  public final TCustomTypefaceTextView txtReplyContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtReplyNick;

  @NonNull
  public final TCustomTypefaceTextView txtReplyTime;

  private CompanyDetailCommentItemReplyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull ConstraintLayout llReply,
      @NonNull TCustomTypefaceTextView txtReplyContent,
      @NonNull TCustomPingFangMediumTextView txtReplyNick,
      @NonNull TCustomTypefaceTextView txtReplyTime) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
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
  public static CompanyDetailCommentItemReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentItemReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.company_detail_comment_item_reply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentItemReplyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Stops at the first null lookup, leaving the label with id set to that view's id.
    missingId: {
      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, since findChildViewById does not match the
      // root view. By this point only comment_item_image_layout has been checked, and a root of
      // another type fails here with ClassCastException.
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

      return new CompanyDetailCommentItemReplyNewBinding((ConstraintLayout) rootView,
          commentItemImageLayout, llReply, txtReplyContent, txtReplyNick, txtReplyTime);
    }
    // Example: if txt_reply_nick is absent, id holds R.id.txt_reply_nick, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
