/*
 * Binds a layout whose ConstraintLayout root holds four children: a TAnimateLikeView, a
 * TLikeAvatarView, a LinearLayout and a text view. Both inflate methods hand the tree to bind.
 * bind resolves the children in the order iv_like, lav_avatar, ll_btn_container, tv_like, and
 * throws a NullPointerException naming the first absent id. The fields are final, so a binding
 * points at the same views for as long as it exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.TLikeAvatarView;

public final class UgcPicDetailItemLikeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under iv_like must be a TAnimateLikeView; a different class there fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final TLikeAvatarView lavAvatar;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final TMUIPingFangRegularTextView tvLike;

  private UgcPicDetailItemLikeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TAnimateLikeView ivLike, @NonNull TLikeAvatarView lavAvatar,
      @NonNull LinearLayout llBtnContainer, @NonNull TMUIPingFangRegularTextView tvLike) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.lavAvatar = lavAvatar;
    this.llBtnContainer = llBtnContainer;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemLikeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the inflated root is passed to
   * parent.addView.
   */
  @NonNull
  public static UgcPicDetailItemLikeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_like_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if ll_btn_container is absent but iv_like and lav_avatar exist, two lookups
   * succeed, the third breaks, and the message names ll_btn_container; tv_like is never looked up.
   */
  @NonNull
  public static UgcPicDetailItemLikeAvatarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lav_avatar;
      TLikeAvatarView lavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lavAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TMUIPingFangRegularTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // All four lookups found views; the root cast to ConstraintLayout runs only now, so a wrong
      // root type throws ClassCastException only when every child exists.
      return new UgcPicDetailItemLikeAvatarBinding((ConstraintLayout) rootView, ivLike, lavAvatar,
          llBtnContainer, tvLike);
    }
    // Resolves the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
