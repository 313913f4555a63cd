/*
 * Binds a single banner preview item: a FrameLayout root, which is itself exposed as bannerLayout,
 * plus the image view iv_img inside it. bind needs only iv_img to be present, and its absence
 * throws with that id's resource name.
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

public final class UgcPicDetailItemBannerPreviewImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, taken by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView ivImg;

  private UgcPicDetailItemBannerPreviewImgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any ViewGroup works as parent. It supplies layout parameters, and the root is attached only
    // through addView when requested.
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_banner_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemBannerPreviewImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before iv_img is
      // checked.
      FrameLayout bannerLayout = (FrameLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new UgcPicDetailItemBannerPreviewImgBinding((FrameLayout) rootView, bannerLayout,
          ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
