/*
 * Holds typed references to the phone-number and check-code inputs and the check-code image of the
 * activity_find_require layout. inflate builds the tree and delegates to bind. bind resolves the
 * three children in field order and throws a NullPointerException naming the first id it cannot
 * find, creating the holder only when all three are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityFindRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCheckCode;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final ImageView imgCheckCode;

  private ActivityFindRequireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCheckCode, @NonNull EditText editPhoneNumber,
      @NonNull ImageView imgCheckCode) {
    this.rootView = rootView;
    this.editCheckCode = editCheckCode;
    this.editPhoneNumber = editPhoneNumber;
    this.imgCheckCode = imgCheckCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here and adding happens in the next step, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_find_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindRequireBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its resource name is reported.
    int id;
    // Lookups run in the order edit_check_code, edit_phone_number, img_check_code and stop at the
    // first null, so when several are absent only the earliest is named.
    missingId: {
      id = R.id.edit_check_code;
      EditText editCheckCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editCheckCode == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_check_code;
      ImageView imgCheckCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCode == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must itself be a LinearLayout for
      // this cast to pass.
      return new ActivityFindRequireBinding((LinearLayout) rootView, editCheckCode, editPhoneNumber,
          imgCheckCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
