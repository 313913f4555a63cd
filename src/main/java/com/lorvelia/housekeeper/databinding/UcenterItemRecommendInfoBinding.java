/*
 * Binds the ucenter_item_recommend_info layout to sixteen typed view fields plus its
 * ConstraintLayout root. Control flows from either inflate overload into bind, which resolves
 * every child by id in a fixed order and calls the private constructor only when all of them
 * exist. A missing view is reported by its resource name through a NullPointerException, so no
 * instance is ever returned with a field left null. The binding holds no other state; each call to
 * inflate or bind yields a fresh, independent instance over its own view tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

/**
 * All fields are final and set once from bind's lookups, so reading them needs no null checks
 * after a binding is obtained.
 */
public final class UcenterItemRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under fl_b_no_use in the layout must be a LinearLayout or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout flBNoUse;

  @NonNull
  public final FrameLayout flRecommendAuthor;

  @NonNull
  public final FrameLayout flRecommendTitle;

  /**
   * Typed as Space, so the lookup for iv_b_recommend_bottom_barrier expects a Space and rejects
   * any other view class with a ClassCastException.
   */
  @NonNull
  public final Space ivBRecommendBottomBarrier;

  @NonNull
  public final AppCompatImageView ivRecommendAuthor;

  @NonNull
  public final ImageView ivRecommendCover;

  @NonNull
  public final AppCompatImageView ivRecommendIdentify;

  @NonNull
  public final ImageView ivRecommendLable;

  @NonNull
  public final TAnimateLikeView ivRecommendLikeAnim;

  @NonNull
  public final ImageView ivRecommendVideo;

  @NonNull
  public final LinearLayout llRecommendInteractive;

  /**
   * Declared as AppCompatTextView while the neighbouring text fields are plain TextView, so the
   * layout entry for tv_recommend_author must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvRecommendAuthor;

  @NonNull
  public final TextView tvRecommendLiked;

  @NonNull
  public final TextView tvRecommendReview;

  @NonNull
  public final TextView tvRecommendShare;

  @NonNull
  public final TCustomPingFangRegularTextView tvRecommendTitle;

  /**
   * Private; the seventeen arguments must arrive in exactly this order, which matches the call at
   * the end of bind. Adding a view means updating the field, this signature, that call and a new
   * lookup together.
   */
  private UcenterItemRecommendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBNoUse, @NonNull FrameLayout flRecommendAuthor,
      @NonNull FrameLayout flRecommendTitle, @NonNull Space ivBRecommendBottomBarrier,
      @NonNull AppCompatImageView ivRecommendAuthor, @NonNull ImageView ivRecommendCover,
      @NonNull AppCompatImageView ivRecommendIdentify, @NonNull ImageView ivRecommendLable,
      @NonNull TAnimateLikeView ivRecommendLikeAnim, @NonNull ImageView ivRecommendVideo,
      @NonNull LinearLayout llRecommendInteractive, @NonNull AppCompatTextView tvRecommendAuthor,
      @NonNull TextView tvRecommendLiked, @NonNull TextView tvRecommendReview,
      @NonNull TextView tvRecommendShare,
      @NonNull TCustomPingFangRegularTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.flBNoUse = flBNoUse;
    this.flRecommendAuthor = flRecommendAuthor;
    this.flRecommendTitle = flRecommendTitle;
    this.ivBRecommendBottomBarrier = ivBRecommendBottomBarrier;
    this.ivRecommendAuthor = ivRecommendAuthor;
    this.ivRecommendCover = ivRecommendCover;
    this.ivRecommendIdentify = ivRecommendIdentify;
    this.ivRecommendLable = ivRecommendLable;
    this.ivRecommendLikeAnim = ivRecommendLikeAnim;
    this.ivRecommendVideo = ivRecommendVideo;
    this.llRecommendInteractive = llRecommendInteractive;
    this.tvRecommendAuthor = tvRecommendAuthor;
    this.tvRecommendLiked = tvRecommendLiked;
    this.tvRecommendReview = tvRecommendReview;
    this.tvRecommendShare = tvRecommendShare;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static UcenterItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately gives the root its parent's layout
    // params without letting the inflater attach it. attachToParent set to true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.ucenter_item_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemRecommendInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Sixteen lookups run in declaration order, and the first one returning null breaks out with
    // id left on that view. For instance, if the first ten are found and ll_recommend_interactive
    // is not, the thrown message names ll_recommend_interactive, and the last five views are never
    // searched for.
    missingId: {
      id = R.id.fl_b_no_use;
      // The generic result is cast to the declared local type at this assignment, so a view whose
      // id matches but whose class differs throws ClassCastException here instead of reaching the
      // missing-view path.
      LinearLayout flBNoUse = ViewBindings.findChildViewById(rootView, id);
      if (flBNoUse == null) {
        break missingId;
      }

      id = R.id.fl_recommend_author;
      FrameLayout flRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.fl_recommend_title;
      FrameLayout flRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendTitle == null) {
        break missingId;
      }

      id = R.id.iv_b_recommend_bottom_barrier;
      Space ivBRecommendBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivBRecommendBottomBarrier == null) {
        break missingId;
      }

      id = R.id.iv_recommend_author;
      AppCompatImageView ivRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.iv_recommend_cover;
      ImageView ivRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCover == null) {
        break missingId;
      }

      id = R.id.iv_recommend_identify;
      AppCompatImageView ivRecommendIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendIdentify == null) {
        break missingId;
      }

      id = R.id.iv_recommend_lable;
      ImageView ivRecommendLable = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLable == null) {
        break missingId;
      }

      id = R.id.iv_recommend_like_anim;
      TAnimateLikeView ivRecommendLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLikeAnim == null) {
        break missingId;
      }

      id = R.id.iv_recommend_video;
      ImageView ivRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendVideo == null) {
        break missingId;
      }

      id = R.id.ll_recommend_interactive;
      LinearLayout llRecommendInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendInteractive == null) {
        break missingId;
      }

      id = R.id.tv_recommend_author;
      AppCompatTextView tvRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.tv_recommend_liked;
      TextView tvRecommendLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLiked == null) {
        break missingId;
      }

      id = R.id.tv_recommend_review;
      TextView tvRecommendReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReview == null) {
        break missingId;
      }

      id = R.id.tv_recommend_share;
      TextView tvRecommendShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendShare == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TCustomPingFangRegularTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Cast of the root happens only after every child is found; a layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new UcenterItemRecommendInfoBinding((ConstraintLayout) rootView, flBNoUse,
          flRecommendAuthor, flRecommendTitle, ivBRecommendBottomBarrier, ivRecommendAuthor,
          ivRecommendCover, ivRecommendIdentify, ivRecommendLable, ivRecommendLikeAnim,
          ivRecommendVideo, llRecommendInteractive, tvRecommendAuthor, tvRecommendLiked,
          tvRecommendReview, tvRecommendShare, tvRecommendTitle);
    }
    // Resolves id to its full resource name for the message; reached only by a break, so id always
    // refers to the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
