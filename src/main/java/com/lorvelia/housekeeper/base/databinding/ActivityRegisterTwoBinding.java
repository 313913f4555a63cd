/*
 * Wraps the view tree of the activity_register_two layout and exposes two edit fields, two plain
 * views, and three text views as typed fields. inflate builds the tree from the layout and passes
 * its root to bind, while bind can also be called directly on an existing tree. bind fetches the
 * seven views one by one in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that view's ID, so any returned instance has every field non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityRegisterTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView txtRegisterReminder;

  @NonNull
  public final TextView txtVerifyCode;

  @NonNull
  public final TextView txtVoiceVerifyCode;

  private ActivityRegisterTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserName, @NonNull EditText editVerifyCode, @NonNull View line1,
      @NonNull View line2, @NonNull TextView txtRegisterReminder, @NonNull TextView txtVerifyCode,
      @NonNull TextView txtVoiceVerifyCode) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.editVerifyCode = editVerifyCode;
    this.line1 = line1;
    this.line2 = line2;
    this.txtRegisterReminder = txtRegisterReminder;
    this.txtVerifyCode = txtVerifyCode;
    this.txtVoiceVerifyCode = txtVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; no parent is given, so attaching is not possible and the flag is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater so the root gets layout parameters from it, but attaching is
    // left to the addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the view that was
    // missing; lookups stop at the first miss, so if txt_register_reminder and
    // txt_voice_verify_code are both absent, only txt_register_reminder is reported.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.txt_register_reminder;
      TextView txtRegisterReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterReminder == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      id = R.id.txt_voice_verify_code;
      TextView txtVoiceVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceVerifyCode == null) {
        break missingId;
      }

      return new ActivityRegisterTwoBinding((LinearLayout) rootView, editUserName, editVerifyCode,
          line1, line2, txtRegisterReminder, txtVerifyCode, txtVoiceVerifyCode);
    }
    // Only a break reaches this point; getResourceName turns the numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
