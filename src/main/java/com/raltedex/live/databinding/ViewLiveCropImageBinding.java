/*
 * Binds the view_live_crop_image layout. inflate builds it, and bind finds the crop_view view and
 * the PhotoViewCrop image by ID, failing with an exception that names the view if either is
 * absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

import uk.co.senab.photoview.PhotoViewCrop;

/**
 * 图片裁剪
 */
public final class ViewLiveCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class at crop_view satisfies the lookup.
   */
  @NonNull
  public final View cropView;

  @NonNull
  public final PhotoViewCrop ivImage;

  private ViewLiveCropImageBinding(@NonNull LinearLayout rootView, @NonNull View cropView,
      @NonNull PhotoViewCrop ivImage) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so passing true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_live_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCropImageBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run crop_view first, then iv_image. If crop_view is missing, the message names
    // cropView and iv_image is never searched.
    missingId: {
      id = R.id.crop_view;
      missingName = "cropView";
      View cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingName = "ivImage";
      PhotoViewCrop ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws.
      return new ViewLiveCropImageBinding((LinearLayout) rootView, cropView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
