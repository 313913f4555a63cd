/*
 * Binds a ConstraintLayout item layout holding image, like and text views, eleven of which are
 * required children looked up by id. Both inflate overloads route the inflated root into bind,
 * which checks the children in a fixed order and builds the binding only when all are present. The
 * root itself fills both rootView and constraintRoot. A missing child stops the lookups at once,
 * and its resource name is reported through a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class AdapterBaikeBuySkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintLike;

  /**
   * Not a child: bind assigns the cast root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTag;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final THeadView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * If the view under like_view is not a TAnimateLikeView, the assignment in bind throws
   * ClassCastException rather than the missing-view NullPointerException, and the same holds for
   * the other typed fields.
   */
  @NonNull
  public final TAnimateLikeView likeView;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TMUIPingFangTextView tvNickname;

  @NonNull
  public final TCustomPingFangMediumTextView tvTagText;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterBaikeBuySkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintLike,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintTag,
      @NonNull AppCompatImageView ivCover, @NonNull THeadView ivHeadPortrait,
      @NonNull AppCompatImageView ivTag, @NonNull TAnimateLikeView likeView,
      @NonNull TextView tvLikeNum, @NonNull TMUIPingFangTextView tvNickname,
      @NonNull TCustomPingFangMediumTextView tvTagText,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLeft = constraintLeft;
    this.constraintLike = constraintLike;
    this.constraintRoot = constraintRoot;
    this.constraintTag = constraintTag;
    this.ivCover = ivCover;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivTag = ivTag;
    this.likeView = likeView;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, which leaves the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static AdapterBaikeBuySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaikeBuySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout params come from it. Adding to the
    // parent is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_baike_buy_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaikeBuySkillBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Lookups run in the order below; if, say, iv_cover and tv_title are both absent, the block
    // breaks at iv_cover and only that name reaches the exception.
    missingId: {
      id = R.id.constraint_left;
      ConstraintLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_like;
      ConstraintLayout constraintLike = ViewBindings.findChildViewById(rootView, id);
      if (constraintLike == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException here, after constraint_left and constraint_like
      // have already been found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      THeadView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.like_view;
      TAnimateLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TMUIPingFangTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tag_text;
      TCustomPingFangMediumTextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the constructor stores the
      // references and does nothing else.
      return new AdapterBaikeBuySkillBinding((ConstraintLayout) rootView, constraintLeft,
          constraintLike, constraintRoot, constraintTag, ivCover, ivHeadPortrait, ivTag, likeView,
          tvLikeNum, tvNickname, tvTagText, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
