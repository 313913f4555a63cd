/*
 * Exposes the views of the ugc_pic_detail_item_banner_preview_img_new layout as final public
 * fields: a FrameLayout root also published as bannerLayout, plus an ImageView and a
 * ZoomScaleMaskView. Callers get instances only through inflate, which inflates and optionally
 * attaches, or through bind, which checks an existing root.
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

public final class UgcPicDetailItemBannerPreviewImgNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ZoomScaleMaskView scaleImg;

  private UgcPicDetailItemBannerPreviewImgNewBinding(@NonNull FrameLayout rootView,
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
  public static UgcPicDetailItemBannerPreviewImgNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_banner_preview_img_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout, and the lookups below never
      // run in that case.
      FrameLayout bannerLayout = (FrameLayout) rootView;

      id = R.id.iv_img;
      // Lookups run in field order, so when several children are missing only the first in this
      // order, iv_img before scale_img, is reported.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scale_img;
      ZoomScaleMaskView scaleImg = ViewBindings.findChildViewById(rootView, id);
      if (scaleImg == null) {
        break missingId;
      }

      return new UgcPicDetailItemBannerPreviewImgNewBinding((FrameLayout) rootView, bannerLayout,
          ivImg, scaleImg);
    }
    // getResourceName gives the package:type/entry form, and throws Resources.NotFoundException
    // instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
