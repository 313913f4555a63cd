/*
 * Wraps the in-progress state of the log upload screen: a RelativeLayout root with the log-file
 * image, a ProgressBar and a tip text. Its fields and its inflate and bind flow match the
 * finished-state binding, except that a progress bar stands in place of the upload button, so code
 * that switches between the two states finds the image and tip under the same names.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterIncludeUploadLogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogFile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvUploadLogTip3;

  private UcenterIncludeUploadLogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogFile, @NonNull ProgressBar progress,
      @NonNull TextView tvUploadLogTip3) {
    this.rootView = rootView;
    this.imgLogFile = imgLogFile;
    this.progress = progress;
    this.tvUploadLogTip3 = tvUploadLogTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterIncludeUploadLogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with a parent but no attach is the usual choice inside a container, because it
    // keeps the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterIncludeUploadLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.ucenter_include_upload_log_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterIncludeUploadLogProgressBinding bind(@NonNull View rootView) {
    int id;
    // The three views are looked up in a fixed order, and the first one missing stops the search,
    // so only one name is ever reported even when several are absent.
    missingId: {
      id = R.id.img_log_file;
      ImageView imgLogFile = ViewBindings.findChildViewById(rootView, id);
      if (imgLogFile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_upload_log_tip3;
      TextView tvUploadLogTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogTip3 == null) {
        break missingId;
      }

      return new UcenterIncludeUploadLogProgressBinding((RelativeLayout) rootView, imgLogFile,
          progress, tvUploadLogTip3);
    }
    // id still holds the failed lookup's value here. A NullPointerException is thrown with that
    // resource name rather than a half-filled binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
