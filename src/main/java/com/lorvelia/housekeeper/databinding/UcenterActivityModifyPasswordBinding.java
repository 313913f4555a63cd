/*
 * Binds the ucenter_activity_modify_password layout, whose LinearLayout root holds three EditText
 * fields with ids edit_affirm_password, edit_old_password and edit_password. inflate creates the
 * tree and calls bind. bind finds the three views in that order and passes them to the private
 * constructor, so a returned binding has none of them null. Code using it reads the typed fields
 * directly instead of calling findViewById itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAffirmPassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editPassword;

  private UcenterActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAffirmPassword, @NonNull EditText editOldPassword,
      @NonNull EditText editPassword) {
    this.rootView = rootView;
    this.editAffirmPassword = editAffirmPassword;
    this.editOldPassword = editOldPassword;
    this.editPassword = editPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. A true attachToParent with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityModifyPasswordBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the written order and stop at the first absent id. For example, with
    // edit_old_password missing, the message ends in editOldPassword and edit_password is never
    // searched.
    missingId: {
      missingId = "editAffirmPassword";
      EditText editAffirmPassword = rootView.findViewById(R.id.edit_affirm_password);
      if (editAffirmPassword == null) {
        break missingId;
      }

      missingId = "editOldPassword";
      EditText editOldPassword = rootView.findViewById(R.id.edit_old_password);
      if (editOldPassword == null) {
        break missingId;
      }

      missingId = "editPassword";
      EditText editPassword = rootView.findViewById(R.id.edit_password);
      if (editPassword == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is any type other than LinearLayout.
      return new UcenterActivityModifyPasswordBinding((LinearLayout) rootView,
          editAffirmPassword, editOldPassword, editPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
