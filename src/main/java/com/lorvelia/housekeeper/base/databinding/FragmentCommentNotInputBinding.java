/*
 * Binds the fragment_comment_not_input layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and calls bind. bind looks up nine children by ID in a fixed order,
 * throws a NullPointerException naming the first one absent, and otherwise builds the binding
 * through the private constructor. The root itself is exposed twice, through getRoot and as
 * inputFlyContainer.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class FragmentCommentNotInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseStart;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgComment;

  /**
   * Set to the root view itself by bind, not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout inputFlyContainer;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final View vLine;

  private FragmentCommentNotInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseStart, @NonNull ImageView imgCollect, @NonNull ImageView imgComment,
      @NonNull ConstraintLayout inputFlyContainer, @NonNull TAnimateLikeView ivLike,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCollectNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.baseStart = baseStart;
    this.imgCollect = imgCollect;
    this.imgComment = imgComment;
    this.inputFlyContainer = inputFlyContainer;
    this.ivLike = ivLike;
    this.llBtn = llBtn;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.vLine = vLine;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object held in inputFlyContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentNotInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentNotInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root; parent, if given,
    // supplies its layout params, and attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment_not_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommentNotInputBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup records its ID in id first, so a break out of this block leaves id naming the
    // absent view; the return inside the block skips the throw.
    missingId: {
      id = R.id.base_start;
      View baseStart = ViewBindings.findChildViewById(rootView, id);
      if (baseStart == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // The root is cast without updating id; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three lookups.
      ConstraintLayout inputFlyContainer = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all nine child lookups return non-null.
      return new FragmentCommentNotInputBinding((ConstraintLayout) rootView, baseStart, imgCollect,
          imgComment, inputFlyContainer, ivLike, llBtn, tvCollectNum, tvCommentNum, tvLikeNum,
          vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
