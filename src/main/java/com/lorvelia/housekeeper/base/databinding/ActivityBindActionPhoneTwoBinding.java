/*
 * Binds the activity_bind_action_phone_two layout. Inflate builds the view tree, and bind resolves
 * seven child views by id into public final fields, throwing instead of returning a binding when
 * any one is absent. Compared with the twelve-view phone binding, this layout needs only the
 * commit button, the verify code input, the SMS code row and its texts. The root must be a
 * LinearLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityBindActionPhoneTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final TextView txtErrorSmsCode;

  @NonNull
  public final TextView txtTipOne;

  @NonNull
  public final TextView txtTipTwo;

  @NonNull
  public final TextView txtVerifyCode;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded, and no field is
   * ever null.
   */
  private ActivityBindActionPhoneTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText editVerifyCode,
      @NonNull LinearLayout layoutSmsCode, @NonNull TextView txtErrorSmsCode,
      @NonNull TextView txtTipOne, @NonNull TextView txtTipTwo, @NonNull TextView txtVerifyCode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editVerifyCode = editVerifyCode;
    this.layoutSmsCode = layoutSmsCode;
    this.txtErrorSmsCode = txtErrorSmsCode;
    this.txtTipOne = txtTipOne;
    this.txtTipTwo = txtTipTwo;
    this.txtVerifyCode = txtVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindActionPhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindActionPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent, if given, only shapes the root's
    // layout parameters, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_bind_action_phone_two, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindActionPhoneTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the view that was missing, which
    // the code after the block reports.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.txt_error_sms_code;
      TextView txtErrorSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSmsCode == null) {
        break missingId;
      }

      id = R.id.txt_tip_one;
      TextView txtTipOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTipOne == null) {
        break missingId;
      }

      id = R.id.txt_tip_two;
      TextView txtTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTwo == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityBindActionPhoneTwoBinding((LinearLayout) rootView, btnCommit,
          editVerifyCode, layoutSmsCode, txtErrorSmsCode, txtTipOne, txtTipTwo, txtVerifyCode);
    }
    // If the first four lookups succeed and txt_tip_one is absent, id holds R.id.txt_tip_one, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
