/*
 * Wraps the finished state of the log upload screen: a RelativeLayout root that holds a round
 * upload button, a log-file image and a tip text, each exposed as a typed field. An instance comes
 * either from inflate, which builds the layout and then calls bind, or from bind on a view tree
 * the caller already has. Both paths end in the private constructor, so a binding only exists once
 * every listed view has been found.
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
import com.lorvelia.housekeeper.R;

public final class UcenterIncludeUploadLogDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnUpload;

  @NonNull
  public final ImageView imgLogFile;

  @NonNull
  public final TextView tvUploadLogTip3;

  private UcenterIncludeUploadLogDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnUpload, @NonNull ImageView imgLogFile,
      @NonNull TextView tvUploadLogTip3) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgLogFile = imgLogFile;
    this.tvUploadLogTip3 = tvUploadLogTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterIncludeUploadLogDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so any layout_ sizes on
    // the layout's root are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterIncludeUploadLogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent is used only to build LayoutParams; the view is
    // attached by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ucenter_include_upload_log_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterIncludeUploadLogDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out leaves id at the first view that was not
    // found. The message below then names that view. A root that is not a RelativeLayout makes the
    // cast throw ClassCastException.
    missingId: {
      id = R.id.btn_upload;
      TMUIRoundButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.img_log_file;
      ImageView imgLogFile = ViewBindings.findChildViewById(rootView, id);
      if (imgLogFile == null) {
        break missingId;
      }

      id = R.id.tv_upload_log_tip3;
      TextView tvUploadLogTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogTip3 == null) {
        break missingId;
      }

      return new UcenterIncludeUploadLogDoneBinding((RelativeLayout) rootView, btnUpload,
          imgLogFile, tvUploadLogTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
