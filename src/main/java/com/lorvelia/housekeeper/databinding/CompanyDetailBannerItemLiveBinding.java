/*
 * Wraps the company_detail_banner_item_live layout and exposes a cover image and a LinearLayout
 * under a ConstraintLayout root. bind requires both children and throws with the name of the first
 * one not found. The inflate overloads just build the tree and pass it to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailBannerItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llImage;

  private CompanyDetailBannerItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBannerItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBannerItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_banner_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBannerItemLiveBinding bind(@NonNull View rootView) {
    String id;
    // ivCover is checked before llImage, so if both ids are missing the message names ivCover.
    missingId: {
      id = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = "llImage";
      LinearLayout llImage = rootView.findViewById(R.id.ll_image);
      if (llImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new CompanyDetailBannerItemLiveBinding((ConstraintLayout) rootView, ivCover, llImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
