/*
 * Turns the company_detail_comment_item_follow layout into an object whose final fields hold its
 * views. Both inflate overloads inflate it and hand the root to bind, which looks up each required
 * descendant by id and passes them all to the private constructor. A lookup that returns null
 * stops bind with a NullPointerException naming that id, so any binding that is returned has every
 * field set. llFollowComment is the root itself, so it cannot be missing.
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
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyDetailCommentItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final TMUIRoundButton followCommentVerifyFlag;

  @NonNull
  public final TCustomPingFangMediumTextView followTitle;

  /**
   * Typed as a plain View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout llFollowComment;

  @NonNull
  public final TCustomTypefaceTextView txtFollowCommentContent;

  @NonNull
  public final TCustomTypefaceTextView txtFollowCommentTime;

  /**
   * Called only from bind after all lookups succeed, so every final field is non-null.
   */
  private CompanyDetailCommentItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout,
      @NonNull TMUIRoundButton followCommentVerifyFlag,
      @NonNull TCustomPingFangMediumTextView followTitle, @NonNull View line,
      @NonNull ConstraintLayout llFollowComment,
      @NonNull TCustomTypefaceTextView txtFollowCommentContent,
      @NonNull TCustomTypefaceTextView txtFollowCommentTime) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.followCommentVerifyFlag = followCommentVerifyFlag;
    this.followTitle = followTitle;
    this.line = line;
    this.llFollowComment = llFollowComment;
    this.txtFollowCommentContent = txtFollowCommentContent;
    this.txtFollowCommentTime = txtFollowCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller adds the returned root and its XML layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is done by hand below so addView runs at
    // most once.
    View root = inflater.inflate(R.layout.company_detail_comment_item_follow, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentItemFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.comment_item_image_layout;
      // findChildViewById searches below rootView and not the root itself, so each id must sit on
      // a descendant.
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.follow_comment_verify_flag;
      TMUIRoundButton followCommentVerifyFlag = ViewBindings.findChildViewById(rootView, id);
      if (followCommentVerifyFlag == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TCustomPingFangMediumTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no id update: the root is this view, and a root of another type throws
      // ClassCastException at this cast.
      ConstraintLayout llFollowComment = (ConstraintLayout) rootView;

      id = R.id.txt_follow_comment_content;
      TCustomTypefaceTextView txtFollowCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowCommentContent == null) {
        break missingId;
      }

      id = R.id.txt_follow_comment_time;
      TCustomTypefaceTextView txtFollowCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowCommentTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; llFollowComment and the private root field refer
      // to the same view.
      return new CompanyDetailCommentItemFollowBinding((ConstraintLayout) rootView,
          commentItemImageLayout, followCommentVerifyFlag, followTitle, line, llFollowComment,
          txtFollowCommentContent, txtFollowCommentTime);
    }
    // Only the first missing id in lookup order is reported. If follow_title and line are both
    // absent, the message names follow_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
