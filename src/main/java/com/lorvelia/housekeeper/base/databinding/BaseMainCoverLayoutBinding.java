/*
 * Binds base_main_cover_layout into a caller-supplied parent. inflate adds the layout's content to
 * parent and then binds parent, so getRoot returns that parent and all nine views are looked up
 * beneath it. bind checks each view in field order and throws with the resource name of the first
 * id it cannot find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.CoverLayout;
import com.lorvelia.housekeeper.base.view.CoverView;

public final class BaseMainCoverLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout type because it is whatever parent was passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout conCover;

  @NonNull
  public final CoverView idCover;

  @NonNull
  public final CoverLayout idCoverLayout;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LottieAnimationView lvLikeLikeView;

  @NonNull
  public final TCustomPingFangMediumTextView tvLtTxt;

  private BaseMainCoverLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout conCover,
      @NonNull CoverView idCover, @NonNull CoverLayout idCoverLayout, @NonNull ImageView ivNext1,
      @NonNull ImageView ivNext2, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull LottieAnimationView lvLikeLikeView,
      @NonNull TCustomPingFangMediumTextView tvLtTxt) {
    this.rootView = rootView;
    this.conCover = conCover;
    this.idCover = idCover;
    this.idCoverLayout = idCoverLayout;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.lvLikeLikeView = lvLikeLikeView;
    this.tvLtTxt = tvLtTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMainCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the content is added to parent and parent then
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. The value returned by inflate is not used, because
    // parent is bound directly.
    inflater.inflate(R.layout.base_main_cover_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseMainCoverLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and each assigns id first. A failure at any step therefore
    // leaves id pointing at that view: for example, if iv_next2 is missing after the first four
    // lookups succeed, id equals R.id.iv_next2 for the message below.
    missingId: {
      id = R.id.con_cover;
      ConstraintLayout conCover = ViewBindings.findChildViewById(rootView, id);
      if (conCover == null) {
        break missingId;
      }

      id = R.id.id_cover;
      CoverView idCover = ViewBindings.findChildViewById(rootView, id);
      if (idCover == null) {
        break missingId;
      }

      id = R.id.id_cover_layout;
      CoverLayout idCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCoverLayout == null) {
        break missingId;
      }

      id = R.id.iv_next1;
      ImageView ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.lv_like_like_view;
      LottieAnimationView lvLikeLikeView = ViewBindings.findChildViewById(rootView, id);
      if (lvLikeLikeView == null) {
        break missingId;
      }

      id = R.id.tv_lt_txt;
      TCustomPingFangMediumTextView tvLtTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLtTxt == null) {
        break missingId;
      }

      // Reached only when all nine views were found, so every field of the binding is non-null.
      return new BaseMainCoverLayoutBinding(rootView, conCover, idCover, idCoverLayout, ivNext1,
          ivNext2, llOne, llTwo, lvLikeLikeView, tvLtTxt);
    }
    // getResourceName turns the failing int id into its readable name, so the message points at a
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
