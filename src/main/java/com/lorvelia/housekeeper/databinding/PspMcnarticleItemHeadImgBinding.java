/*
 * Binds the psp_mcnarticle_item_head_img layout, whose root is a single ImageView with no
 * children. bind does no id lookup. It casts the root and exposes it through both getRoot and
 * headImg.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class PspMcnarticleItemHeadImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView headImg;

  private PspMcnarticleItemHeadImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemHeadImgBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null view fails with the message "rootView" before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The ImageView is the root itself, so headImg and rootView refer to the same object. A root
    // of any other type throws ClassCastException here.
    ImageView headImg = (ImageView) rootView;

    // Both arguments are the same view cast twice. Changes made through getRoot and through
    // headImg affect one ImageView.
    return new PspMcnarticleItemHeadImgBinding((ImageView) rootView, headImg);
  }
}
