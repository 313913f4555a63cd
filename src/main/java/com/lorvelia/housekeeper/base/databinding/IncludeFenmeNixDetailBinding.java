/*
 * Gives typed access to a FrameLayout-rooted layout holding a close image and a main image.
 * Callers get a binding either from a freshly inflated view through inflate or from an existing
 * view through bind. Both paths run the same id checks. Construction succeeds only if the root is
 * a FrameLayout and both images are present.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


/**
 * Binding for include_float_ad_detail; the root FrameLayout doubles as frameFenmeNix, with close
 * and image views as required children.
 */
public final class IncludeFenmeNixDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameFenmeNix;

  @NonNull
  public final ImageView ivFenmeNixDetailClose;

  @NonNull
  public final ImageView ivFenmeNixDetailImg;

  private IncludeFenmeNixDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFenmeNix, @NonNull ImageView ivFenmeNixDetailClose,
      @NonNull ImageView ivFenmeNixDetailImg) {
    this.rootView = rootView;
    this.frameFenmeNix = frameFenmeNix;
    this.ivFenmeNixDetailClose = ivFenmeNixDetailClose;
    this.ivFenmeNixDetailImg = ivFenmeNixDetailImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFenmeNixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFenmeNixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.include_float_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFenmeNixDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the first image view that
    // was absent.
    int id;
    missingId: {
      // frameFenmeNix is the root itself, cast before any lookup, so a wrong root type fails
      // immediately, ahead of any missing-id check.
      FrameLayout frameFenmeNix = (FrameLayout) rootView;
      // The ids looked up are iv_float_ad_detail_close and iv_float_ad_detail_img, so the layout
      // must keep those ids even though the field names differ.
      id = R.id.iv_float_ad_detail_close;
      ImageView ivFenmeNixDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFenmeNixDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_float_ad_detail_img;
      ImageView ivFenmeNixDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFenmeNixDetailImg == null) {
        break missingId;
      }

      // rootView and frameFenmeNix refer to the same view object.
      return new IncludeFenmeNixDetailBinding((FrameLayout) rootView, frameFenmeNix,
          ivFenmeNixDetailClose, ivFenmeNixDetailImg);
    }
    // For example, when the close image is absent, id still holds R.id.iv_float_ad_detail_close,
    // and getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
