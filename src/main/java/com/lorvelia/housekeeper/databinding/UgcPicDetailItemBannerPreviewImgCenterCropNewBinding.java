/*
 * Holds typed references to the views of the
 * ugc_pic_detail_item_banner_preview_img_center_crop_new layout. Both inflate overloads end in
 * bind. bind casts the root to FrameLayout and finds the ImageView and ZoomScaleMaskView children
 * by id. It then either builds the holder or throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.ZoomScaleMaskView;

public final class UgcPicDetailItemBannerPreviewImgCenterCropNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ZoomScaleMaskView scaleImg;

  private UgcPicDetailItemBannerPreviewImgCenterCropNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ImageView ivImg,
      @NonNull ZoomScaleMaskView scaleImg) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivImg = ivImg;
    this.scaleImg = scaleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgCenterCropNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgCenterCropNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attaching
    // to the step below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_banner_preview_img_center_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgCenterCropNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      FrameLayout bannerLayout = (FrameLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scale_img;
      ZoomScaleMaskView scaleImg = ViewBindings.findChildViewById(rootView, id);
      if (scaleImg == null) {
        break missingId;
      }

      return new UgcPicDetailItemBannerPreviewImgCenterCropNewBinding((FrameLayout) rootView,
          bannerLayout, ivImg, scaleImg);
    }
    // Example: if iv_img is absent, id still holds R.id.iv_img and the message ends in a name like
    // ...:id/iv_img; scale_img is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
