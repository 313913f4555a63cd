/*
 * Binds the grouped message-type layout. inflate builds R.layout.msg_include_group, and bind
 * resolves eleven child views by id: a LinearLayout, four ImageViews, three RelativeLayouts and
 * three TextViews. All eleven are required, so an instance exists only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException with the first missing id's resource name. No field
 * holds the root, which is reachable only through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MsgIncludeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by R.id.include_msgType, not the root; the root stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout includeMsgType;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImHead;

  @NonNull
  public final ImageView ivLikeCollect;

  @NonNull
  public final ImageView ivNewfollow;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLikeCollect;

  @NonNull
  public final RelativeLayout rlNewfollow;

  /**
   * Each TextView is found from the root on its own, so it is reachable directly without going
   * through the RelativeLayout fields.
   */
  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeCollectNum;

  @NonNull
  public final TextView tvNewfollowNum;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views.
   */
  private MsgIncludeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeMsgType, @NonNull ImageView ivComment,
      @NonNull ImageView ivImHead, @NonNull ImageView ivLikeCollect, @NonNull ImageView ivNewfollow,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLikeCollect,
      @NonNull RelativeLayout rlNewfollow, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeCollectNum, @NonNull TextView tvNewfollowNum) {
    this.rootView = rootView;
    this.includeMsgType = includeMsgType;
    this.ivComment = ivComment;
    this.ivImHead = ivImHead;
    this.ivLikeCollect = ivLikeCollect;
    this.ivNewfollow = ivNewfollow;
    this.rlComment = rlComment;
    this.rlLikeCollect = rlLikeCollect;
    this.rlNewfollow = rlNewfollow;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeCollectNum = tvLikeCollectNum;
    this.tvNewfollowNum = tvNewfollowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView, so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.msg_include_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the error. With both iv_comment and tv_newfollow_num absent,
      // the message names iv_comment, since its check comes first.
      id = R.id.include_msgType;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of reaching the missing-view branch.
      LinearLayout includeMsgType = ViewBindings.findChildViewById(rootView, id);
      if (includeMsgType == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_im_head;
      ImageView ivImHead = ViewBindings.findChildViewById(rootView, id);
      if (ivImHead == null) {
        break missingId;
      }

      id = R.id.iv_like_collect;
      ImageView ivLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCollect == null) {
        break missingId;
      }

      id = R.id.iv_newfollow;
      ImageView ivNewfollow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewfollow == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_like_collect;
      RelativeLayout rlLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeCollect == null) {
        break missingId;
      }

      id = R.id.rl_newfollow;
      RelativeLayout rlNewfollow = ViewBindings.findChildViewById(rootView, id);
      if (rlNewfollow == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_collect_num;
      TextView tvLikeCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_newfollow_num;
      TextView tvNewfollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewfollowNum == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout fails at
      // this point with ClassCastException, even though every child was found.
      return new MsgIncludeGroupBinding((LinearLayout) rootView, includeMsgType, ivComment,
          ivImHead, ivLikeCollect, ivNewfollow, rlComment, rlLikeCollect, rlNewfollow,
          tvCommentNum, tvLikeCollectNum, tvNewfollowNum);
    }
    // getResourceName turns the id into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
