/*
 * Binds the ugc_pic_upload_view layout to typed fields: an image view, close and refresh icons,
 * two progress text views and a progress bar, all under a ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by ID and builds the instance
 * only when every one is present, so a constructed binding never holds a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UgcPicUploadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivUploadClose;

  @NonNull
  public final ImageView ivUploadRefresh;

  @NonNull
  public final TCustomPingFangRegularTextView tvUploadImgsProgress;

  @NonNull
  public final TCustomPingFangRegularTextView tvUploadPercentProgress;

  @NonNull
  public final ProgressBar uploadProgressBar;

  private UgcPicUploadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivUploadClose, @NonNull ImageView ivUploadRefresh,
      @NonNull TCustomPingFangRegularTextView tvUploadImgsProgress,
      @NonNull TCustomPingFangRegularTextView tvUploadPercentProgress,
      @NonNull ProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivUploadClose = ivUploadClose;
    this.ivUploadRefresh = ivUploadRefresh;
    this.tvUploadImgsProgress = tvUploadImgsProgress;
    this.tvUploadPercentProgress = tvUploadPercentProgress;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching happens by hand below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.ugc_pic_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicUploadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view missing in this order; for example, iv_upload_close is reported when
    // iv_img exists but it does not.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_close;
      ImageView ivUploadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_refresh;
      ImageView ivUploadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_upload_imgs_progress;
      TCustomPingFangRegularTextView tvUploadImgsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgsProgress == null) {
        break missingId;
      }

      id = R.id.tv_upload_percent_progress;
      TCustomPingFangRegularTextView tvUploadPercentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPercentProgress == null) {
        break missingId;
      }

      id = R.id.upload_progressBar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new UgcPicUploadViewBinding((ConstraintLayout) rootView, ivImg, ivUploadClose,
          ivUploadRefresh, tvUploadImgsProgress, tvUploadPercentProgress, uploadProgressBar);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
