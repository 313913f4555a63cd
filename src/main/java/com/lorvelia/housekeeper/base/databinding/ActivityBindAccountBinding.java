/*
 * Binds the activity_bind_account layout: a LinearLayout root with a Button and two EditText
 * fields. bind looks up btn_bind, edit_account and edit_password in that order and throws
 * NullPointerException naming the first absent one. The inflate overloads only build the tree and
 * call bind. The binding holds references and reads no text from the fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText editAccount, @NonNull EditText editPassword) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; the three-argument overload does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // When all three ids are present, the block returns. Any null lookup jumps past the return to
    // the throw, carrying the id that was just assigned.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBindAccountBinding((LinearLayout) rootView, btnBind, editAccount,
          editPassword);
    }
    // The message is "Missing required view with ID: " followed by the resource name of the first
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
