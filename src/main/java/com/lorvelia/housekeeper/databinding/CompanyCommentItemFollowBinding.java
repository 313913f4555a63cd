/*
 * Binds a ConstraintLayout-rooted layout holding an image grid, a flag button, a title view and
 * two text views, each exposed as a final field. inflate creates the tree and defers to bind,
 * which resolves the five child ids in a fixed order, reuses the root as llFollowComment, and
 * either builds the binding or throws a NullPointerException naming the first id it failed to
 * find.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyCommentItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final TMUIRoundButton followCommentVerifyFlag;

  @NonNull
  public final TCustomPingFangRegularTextView followTitle;

  /**
   * Same object as rootView: bind assigns the root here, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout llFollowComment;

  @NonNull
  public final TCustomTypefaceTextView txtFollowCommentContent;

  @NonNull
  public final TCustomTypefaceTextView txtFollowCommentTime;

  private CompanyCommentItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout,
      @NonNull TMUIRoundButton followCommentVerifyFlag,
      @NonNull TCustomPingFangRegularTextView followTitle,
      @NonNull ConstraintLayout llFollowComment,
      @NonNull TCustomTypefaceTextView txtFollowCommentContent,
      @NonNull TCustomTypefaceTextView txtFollowCommentTime) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.followCommentVerifyFlag = followCommentVerifyFlag;
    this.followTitle = followTitle;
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
  public static CompanyCommentItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent;
    // attaching is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order image grid, flag, title, content, time; with several ids missing
    // only the first in this order is reported, e.g. if both follow_title and
    // txt_follow_comment_time are absent the message names follow_title.
    missingId: {
      id = R.id.comment_item_image_layout;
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
      TCustomPingFangRegularTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      // No search is done for this one: the root view fills this role itself, so a root that is
      // not a ConstraintLayout fails here with ClassCastException before the remaining lookups.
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

      // The root is cast again here for the rootView field; both casts act on the same object.
      return new CompanyCommentItemFollowBinding((ConstraintLayout) rootView,
          commentItemImageLayout, followCommentVerifyFlag, followTitle, llFollowComment,
          txtFollowCommentContent, txtFollowCommentTime);
    }
    // Reached only by a break, so id holds the failing id; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
