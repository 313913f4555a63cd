/*
 * Binds the login_dialog_account layout: a ConstraintLayout root holding a commit Button, the
 * cb_psw_eye CheckBox, account and password EditTexts, the img_reset_account ImageView, the
 * ll_bottom_tip row and the txt_forget TextView. Both inflate overloads end in bind, which
 * resolves the seven children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. A successful bind therefore leaves every public field non-null, and because
 * the fields are final, the references stay fixed for the binding's lifetime.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LoginDialogAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbPswEye;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgResetAccount;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final TextView txtForget;

  private LoginDialogAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CheckBox cbPswEye, @NonNull EditText editAccount,
      @NonNull EditText editPassword, @NonNull ImageView imgResetAccount,
      @NonNull LinearLayout llBottomTip, @NonNull TextView txtForget) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbPswEye = cbPswEye;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgResetAccount = imgResetAccount;
    this.llBottomTip = llBottomTip;
    this.txtForget = txtForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view joins the parent
    // through addView below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogAccountBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step writes id before its lookup so that a break leaves id on the view that failed. For
    // example, if only ll_bottom_tip is absent, the five lookups before it succeed, txt_forget is
    // never looked up, and the message names ll_bottom_tip.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_psw_eye;
      CheckBox cbPswEye = ViewBindings.findChildViewById(rootView, id);
      if (cbPswEye == null) {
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

      id = R.id.img_reset_account;
      ImageView imgResetAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgResetAccount == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tip;
      LinearLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.txt_forget;
      TextView txtForget = ViewBindings.findChildViewById(rootView, id);
      if (txtForget == null) {
        break missingId;
      }

      // All seven lookups returned views here; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new LoginDialogAccountBinding((ConstraintLayout) rootView, btnCommit, cbPswEye,
          editAccount, editPassword, imgResetAccount, llBottomTip, txtForget);
    }
    // getResourceName turns the numeric id into its package-qualified name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
