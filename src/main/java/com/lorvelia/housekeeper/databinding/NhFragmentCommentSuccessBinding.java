/*
 * Binds nh_fragment_comment_success: a ConstraintLayout root holding a confirm button, a nested
 * ConstraintLayout, a name text view, a plain image, two loose text views and five image-plus-text
 * pairs, all exposed as public final fields. Callers reach an instance through inflate or through
 * bind on an existing tree. bind looks up all sixteen ids in a fixed order and passes the found
 * views to the private constructor. The first absent view aborts the whole bind, so no partly
 * filled instance is ever returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class NhFragmentCommentSuccessBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the exact view given to bind, after the cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A round button type from the TMUI widget library; the view carrying btn_confirm must be of
   * this class, otherwise assigning the result of findChildViewById to this type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutTag;

  /**
   * A custom TextView subclass, so the layout must declare successNameTv with that class rather
   * than a plain TextView.
   */
  @NonNull
  public final TCustomPingFangMediumTextView successNameTv;

  @NonNull
  public final ImageView successQqImg;

  @NonNull
  public final TextView successQqTv;

  @NonNull
  public final ImageView successQqcircleImg;

  @NonNull
  public final TextView successQqcircleTv;

  @NonNull
  public final ImageView successSinaImg;

  @NonNull
  public final TextView successSinaTv;

  @NonNull
  public final ImageView successWxImg;

  @NonNull
  public final TextView successWxTv;

  @NonNull
  public final ImageView successWxcircleImg;

  @NonNull
  public final TextView successWxcircleTv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only way to build an instance, and its null checks are what back the
   * NonNull marks on every field.
   */
  private NhFragmentCommentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnConfirm, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutTag,
      @NonNull TCustomPingFangMediumTextView successNameTv, @NonNull ImageView successQqImg,
      @NonNull TextView successQqTv, @NonNull ImageView successQqcircleImg,
      @NonNull TextView successQqcircleTv, @NonNull ImageView successSinaImg,
      @NonNull TextView successSinaTv, @NonNull ImageView successWxImg,
      @NonNull TextView successWxTv, @NonNull ImageView successWxcircleImg,
      @NonNull TextView successWxcircleTv, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.img = img;
    this.layoutTag = layoutTag;
    this.successNameTv = successNameTv;
    this.successQqImg = successQqImg;
    this.successQqTv = successQqTv;
    this.successQqcircleImg = successQqcircleImg;
    this.successQqcircleTv = successQqcircleTv;
    this.successSinaImg = successSinaImg;
    this.successSinaTv = successSinaTv;
    this.successWxImg = successWxImg;
    this.successWxTv = successWxTv;
    this.successWxcircleImg = successWxcircleImg;
    this.successWxcircleTv = successWxcircleTv;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that LayoutInflater returns the inflated root rather than parent;
    // the manual addView below then attaches it, and bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.nh_fragment_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentCommentSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in declaration order, so the reported id is the earliest missing one: if both
    // btn_confirm and tv3 are absent, the message names btn_confirm and tv3 is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      TMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.success_name_tv;
      TCustomPingFangMediumTextView successNameTv = ViewBindings.findChildViewById(rootView, id);
      if (successNameTv == null) {
        break missingId;
      }

      id = R.id.success_qq_img;
      ImageView successQqImg = ViewBindings.findChildViewById(rootView, id);
      if (successQqImg == null) {
        break missingId;
      }

      id = R.id.success_qq_tv;
      TextView successQqTv = ViewBindings.findChildViewById(rootView, id);
      if (successQqTv == null) {
        break missingId;
      }

      id = R.id.success_qqcircle_img;
      ImageView successQqcircleImg = ViewBindings.findChildViewById(rootView, id);
      if (successQqcircleImg == null) {
        break missingId;
      }

      id = R.id.success_qqcircle_tv;
      TextView successQqcircleTv = ViewBindings.findChildViewById(rootView, id);
      if (successQqcircleTv == null) {
        break missingId;
      }

      id = R.id.success_sina_img;
      ImageView successSinaImg = ViewBindings.findChildViewById(rootView, id);
      if (successSinaImg == null) {
        break missingId;
      }

      id = R.id.success_sina_tv;
      TextView successSinaTv = ViewBindings.findChildViewById(rootView, id);
      if (successSinaTv == null) {
        break missingId;
      }

      id = R.id.success_wx_img;
      ImageView successWxImg = ViewBindings.findChildViewById(rootView, id);
      if (successWxImg == null) {
        break missingId;
      }

      id = R.id.success_wx_tv;
      TextView successWxTv = ViewBindings.findChildViewById(rootView, id);
      if (successWxTv == null) {
        break missingId;
      }

      id = R.id.success_wxcircle_img;
      ImageView successWxcircleImg = ViewBindings.findChildViewById(rootView, id);
      if (successWxcircleImg == null) {
        break missingId;
      }

      id = R.id.success_wxcircle_tv;
      TextView successWxcircleTv = ViewBindings.findChildViewById(rootView, id);
      if (successWxcircleTv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many arguments share the
      // types ImageView or TextView, so swapping two of them would still compile and bind the
      // wrong views.
      return new NhFragmentCommentSuccessBinding((ConstraintLayout) rootView, btnConfirm, img,
          layoutTag, successNameTv, successQqImg, successQqTv, successQqcircleImg,
          successQqcircleTv, successSinaImg, successSinaTv, successWxImg, successWxTv,
          successWxcircleImg, successWxcircleTv, tv2, tv3);
    }
    // getResourceName turns the int id into package:type/entry form, for example
    // com.lorvelia.housekeeper:id/tv3, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
