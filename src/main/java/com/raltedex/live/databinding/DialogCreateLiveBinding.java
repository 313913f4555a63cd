/*
 * Binds the dialog_create_live layout: a RelativeLayout root containing a blur layout, a close
 * icon with a RelativeLayout container, and three LinearLayout entries. inflate builds the tree
 * and passes its root to bind. bind finds each of the six views by id in declaration order and
 * stores them in final fields. It returns a binding only when all six are found, and otherwise
 * throws naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.blur.view.FBlurLayout;

public final class DialogCreateLiveBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind; a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FBlurLayout blBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCreateGallery;

  @NonNull
  public final LinearLayout llCreateLive;

  @NonNull
  public final LinearLayout llCreateVideo;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private, so every instance comes through bind with all six views present.
   */
  private DialogCreateLiveBinding(@NonNull RelativeLayout rootView, @NonNull FBlurLayout blBlur,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCreateGallery,
      @NonNull LinearLayout llCreateLive, @NonNull LinearLayout llCreateVideo,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.blBlur = blBlur;
    this.ivClose = ivClose;
    this.llCreateGallery = llCreateGallery;
    this.llCreateLive = llCreateLive;
    this.llCreateVideo = llCreateVideo;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateLiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // If only rl_close is missing, the five earlier lookups all succeed before "rlClose" is
    // reported; a missing bl_blur stops the search at the first step.
    missingId: {
      FBlurLayout blBlur = (FBlurLayout) rootView.findViewById(R.id.bl_blur);
      if (blBlur == null) {
        missingId = "blBlur";
        break missingId;
      }

      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      LinearLayout llCreateGallery = (LinearLayout) rootView.findViewById(R.id.ll_create_gallery);
      if (llCreateGallery == null) {
        missingId = "llCreateGallery";
        break missingId;
      }

      LinearLayout llCreateLive = (LinearLayout) rootView.findViewById(R.id.ll_create_live);
      if (llCreateLive == null) {
        missingId = "llCreateLive";
        break missingId;
      }

      LinearLayout llCreateVideo = (LinearLayout) rootView.findViewById(R.id.ll_create_video);
      if (llCreateVideo == null) {
        missingId = "llCreateVideo";
        break missingId;
      }

      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        missingId = "rlClose";
        break missingId;
      }

      // Every view lookup passed, so the only remaining failure is the root cast.
      return new DialogCreateLiveBinding((RelativeLayout) rootView, blBlur, ivClose,
          llCreateGallery, llCreateLive, llCreateVideo, rlClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
