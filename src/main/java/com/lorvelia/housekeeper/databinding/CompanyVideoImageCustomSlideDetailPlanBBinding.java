/*
 * Binds the company_video_image_custom_slide_detail_plan_b layout: a ConstraintLayout root and
 * five child views, one of them a TVideoSeekBar. inflate feeds the new tree into bind. bind
 * resolves the children in order and either builds the binding with all of them or throws, naming
 * the first absent id.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.view.TVideoSeekBar;

public final class CompanyVideoImageCustomSlideDetailPlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind from the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout companyVideoCsCustom;

  @NonNull
  public final TextView companyVideoIvError;

  @NonNull
  public final ImageView companyVideoIvLoading;

  @NonNull
  public final ImageView companyVideoIvPlayBig;

  @NonNull
  public final TVideoSeekBar companyVideoSeekbarCustom;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Private; bind is the only caller and supplies only views it has checked for null.
   */
  private CompanyVideoImageCustomSlideDetailPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyVideoCsCustom, @NonNull TextView companyVideoIvError,
      @NonNull ImageView companyVideoIvLoading, @NonNull ImageView companyVideoIvPlayBig,
      @NonNull TVideoSeekBar companyVideoSeekbarCustom, @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.companyVideoCsCustom = companyVideoCsCustom;
    this.companyVideoIvError = companyVideoIvError;
    this.companyVideoIvLoading = companyVideoIvLoading;
    this.companyVideoIvPlayBig = companyVideoIvPlayBig;
    this.companyVideoSeekbarCustom = companyVideoSeekbarCustom;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyVideoImageCustomSlideDetailPlanBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyVideoImageCustomSlideDetailPlanBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the check below, so root is what the
    // inflater returns.
    View root = inflater.inflate(R.layout.company_video_image_custom_slide_detail_plan_b, parent, false);
    // A true attachToParent with a null parent would fail in addView, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyVideoImageCustomSlideDetailPlanBBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    // Each break below skips the return and jumps to the throw, with id holding the id whose
    // lookup failed.
    missingId: {
      ConstraintLayout companyVideoCsCustom = (ConstraintLayout) rootView;

      // Order matters for errors: if company_video_iv_error and iv_voice are both absent, only
      // company_video_iv_error is reported.
      id = R.id.company_video_iv_error;
      TextView companyVideoIvError = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvError == null) {
        break missingId;
      }

      id = R.id.company_video_iv_loading;
      ImageView companyVideoIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvLoading == null) {
        break missingId;
      }

      id = R.id.company_video_iv_play_big;
      ImageView companyVideoIvPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvPlayBig == null) {
        break missingId;
      }

      id = R.id.company_video_seekbar_custom;
      // If the view under this id is not a TVideoSeekBar, the generic lookup fails on assignment
      // with ClassCastException.
      TVideoSeekBar companyVideoSeekbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoSeekbarCustom == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast matches the one made for
      // companyVideoCsCustom.
      return new CompanyVideoImageCustomSlideDetailPlanBBinding((ConstraintLayout) rootView,
          companyVideoCsCustom, companyVideoIvError, companyVideoIvLoading, companyVideoIvPlayBig,
          companyVideoSeekbarCustom, ivVoice);
    }
    // getResourceName turns the id into a package:type/name string for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
