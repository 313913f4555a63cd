/*
 * Binds the dialog_crop_photo layout, a LinearLayout root with a PhotoViewCrop, a plain crop view,
 * a close icon and two text views. inflate builds the tree and calls bind. bind looks up the five
 * children by id in order and returns a binding only if all are present; otherwise it throws with
 * the first missing field name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

import uk.co.senab.photoview.PhotoViewCrop;

public final class DialogCropPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoViewCrop cropIamge;

  /**
   * Typed as plain View, so any view class under crop_view is accepted without a cast.
   */
  @NonNull
  public final View cropView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSure;

  private DialogCropPhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoViewCrop cropIamge,
      @NonNull View cropView, @NonNull ImageView ivClose, @NonNull TextView tvChoose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cropIamge = cropIamge;
    this.cropView = cropView;
    this.ivClose = ivClose;
    this.tvChoose = tvChoose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropPhotoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      // The cast throws ClassCastException if the view found under crop_iamge is not a
      // PhotoViewCrop.
      PhotoViewCrop cropIamge = (PhotoViewCrop) rootView.findViewById(R.id.crop_iamge);
      if (cropIamge == null) {
        missingId = "cropIamge";
        break missingId;
      }

      // Without a cast, this lookup can only fail by returning null.
      View cropView = rootView.findViewById(R.id.crop_view);
      if (cropView == null) {
        missingId = "cropView";
        break missingId;
      }

      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      TextView tvChoose = (TextView) rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        missingId = "tvChoose";
        break missingId;
      }

      TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      // With cropIamge and cropView found but tv_sure absent, control never gets here and "tvSure"
      // is reported instead.
      return new DialogCropPhotoBinding((LinearLayout) rootView, cropIamge, cropView, ivClose,
          tvChoose, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
