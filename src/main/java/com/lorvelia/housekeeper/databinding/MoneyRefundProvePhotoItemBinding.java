/*
 * Binds the money_refund_prove_photo_item layout, a RelativeLayout root holding a RoundedImageView
 * for the photo and a separate ImageView, ivCancelPhoto. Either inflate overload sends the
 * inflated root to bind, which resolves iv_cancel_photo first and iv_prove_photo second. The
 * binding is built only if both are found; otherwise bind throws, naming the first id it could not
 * find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class MoneyRefundProvePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelPhoto;

  /**
   * Typed as RoundedImageView. A layout that declared another view class under this id would pass
   * the null check and then fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivProvePhoto;

  private MoneyRefundProvePhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelPhoto, @NonNull RoundedImageView ivProvePhoto) {
    this.rootView = rootView;
    this.ivCancelPhoto = ivCancelPhoto;
    this.ivProvePhoto = ivProvePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRefundProvePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRefundProvePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout parameters, but the inflater never attaches it; attaching
    // is done below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.money_refund_prove_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyRefundProvePhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for reporting: when both views are missing, the message names iv_cancel_photo,
    // because the lookup stops there.
    missingId: {
      id = R.id.iv_cancel_photo;
      ImageView ivCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPhoto == null) {
        break missingId;
      }

      id = R.id.iv_prove_photo;
      RoundedImageView ivProvePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProvePhoto == null) {
        break missingId;
      }

      return new MoneyRefundProvePhotoItemBinding((RelativeLayout) rootView, ivCancelPhoto,
          ivProvePhoto);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
