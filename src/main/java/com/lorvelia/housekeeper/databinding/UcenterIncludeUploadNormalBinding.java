/*
 * Wraps the idle state of the log upload screen, before any upload starts. A RelativeLayout root
 * holds a start-upload button, the log-file image, a file-name text, two tip texts and two plain
 * divider views. inflate builds the layout and hands it to bind, which finds each of the seven
 * children by id. The binding only reaches the private constructor after all seven are found, so
 * every public field is non-null from then on.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class UcenterIncludeUploadNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnStartUpload;

  @NonNull
  public final ImageView imgLogFile;

  @NonNull
  public final TMUISuperTextView tvLogFileName;

  @NonNull
  public final TextView tvUploadLogTip;

  @NonNull
  public final TextView tvUploadLogTip2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UcenterIncludeUploadNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnStartUpload, @NonNull ImageView imgLogFile,
      @NonNull TMUISuperTextView tvLogFileName, @NonNull TextView tvUploadLogTip,
      @NonNull TextView tvUploadLogTip2, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnStartUpload = btnStartUpload;
    this.imgLogFile = imgLogFile;
    this.tvLogFileName = tvLogFileName;
    this.tvUploadLogTip = tvUploadLogTip;
    this.tvUploadLogTip2 = tvUploadLogTip2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterIncludeUploadNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterIncludeUploadNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams, then calls addView
    // itself when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.ucenter_include_upload_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterIncludeUploadNormalBinding bind(@NonNull View rootView) {
    int id;
    // The block is left with break at the first view not found. Because id is set before each
    // lookup, the error below reports that view's name. For example, if the first five views are
    // present but view_line1 is absent, the message names view_line1 and view_line2 is never
    // searched.
    missingId: {
      id = R.id.btn_start_upload;
      TMUIRoundButton btnStartUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUpload == null) {
        break missingId;
      }

      id = R.id.img_log_file;
      ImageView imgLogFile = ViewBindings.findChildViewById(rootView, id);
      if (imgLogFile == null) {
        break missingId;
      }

      id = R.id.tv_log_file_name;
      TMUISuperTextView tvLogFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogFileName == null) {
        break missingId;
      }

      id = R.id.tv_upload_log_tip;
      TextView tvUploadLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_log_tip2;
      TextView tvUploadLogTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogTip2 == null) {
        break missingId;
      }

      // The divider lines are typed as plain View, so any widget carrying this id passes the
      // lookup; only absence fails it.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even after every child lookup has succeeded.
      return new UcenterIncludeUploadNormalBinding((RelativeLayout) rootView, btnStartUpload,
          imgLogFile, tvLogFileName, tvUploadLogTip, tvUploadLogTip2, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows a readable name in place of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
