/*
 * Wraps the view tree of the activity_register_three layout, whose root is a ScrollView, and
 * exposes a button, a password field of a custom view type, two image views and a title text view
 * as typed fields. inflate builds the tree and hands its root to bind; bind alone serves a tree
 * that already exists. bind looks the five views up in a fixed order and throws on the first one
 * missing, so every instance it returns has all fields set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class ActivityRegisterThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFinishRegister;

  @NonNull
  public final TParentFocusEditView editPassword;

  @NonNull
  public final ImageView imgPswCancel;

  @NonNull
  public final ImageView imgPswEye;

  @NonNull
  public final TextView txtLineTitle;

  private ActivityRegisterThreeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnFinishRegister, @NonNull TParentFocusEditView editPassword,
      @NonNull ImageView imgPswCancel, @NonNull ImageView imgPswEye,
      @NonNull TextView txtLineTitle) {
    this.rootView = rootView;
    this.btnFinishRegister = btnFinishRegister;
    this.editPassword = editPassword;
    this.imgPswCancel = imgPswCancel;
    this.imgPswEye = imgPswEye;
    this.txtLineTitle = txtLineTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while the false flag leaves it
    // unattached; the separate addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterThreeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order button, password field, cancel image, eye image, title; id is
    // set before each search, so on a break it holds the first missing ID, e.g. img_psw_cancel
    // when both image views are absent, and later lookups are skipped.
    missingId: {
      id = R.id.btn_finish_register;
      Button btnFinishRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishRegister == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TParentFocusEditView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img_psw_cancel;
      ImageView imgPswCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgPswCancel == null) {
        break missingId;
      }

      id = R.id.img_psw_eye;
      ImageView imgPswEye = ViewBindings.findChildViewById(rootView, id);
      if (imgPswEye == null) {
        break missingId;
      }

      id = R.id.txt_line_title;
      TextView txtLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLineTitle == null) {
        break missingId;
      }

      return new ActivityRegisterThreeBinding((ScrollView) rootView, btnFinishRegister,
          editPassword, imgPswCancel, imgPswEye, txtLineTitle);
    }
    // Only a break reaches here; the numeric ID is turned into its package:id/name resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
