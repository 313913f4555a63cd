/*
 * Binds the login_dialog_phone layout. The tree is inflated detached, added to a parent if asked,
 * then passed to bind. bind finds seven required views below the root by ID and packs them with
 * the root into an instance. Callers then use the public fields and getRoot in place of
 * findViewById. A tree missing any of the seven IDs yields a NullPointerException that names the
 * first one absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LoginDialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgResetAccount;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final TextView txtCountdown;

  /**
   * Held as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View vPawBg;

  private LoginDialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editAccount, @NonNull EditText editPassword,
      @NonNull ImageView imgResetAccount, @NonNull LinearLayout llBottomTip,
      @NonNull TextView txtCountdown, @NonNull View vPawBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgResetAccount = imgResetAccount;
    this.llBottomTip = llBottomTip;
    this.txtCountdown = txtCountdown;
    this.vPawBg = vPawBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so whichever lookup breaks out leaves its own ID
      // behind for the message below.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.v_paw_bg;
      View vPawBg = ViewBindings.findChildViewById(rootView, id);
      if (vPawBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a tree with
      // every ID but a different root class fails here with ClassCastException, not the
      // missing-view error.
      return new LoginDialogPhoneBinding((ConstraintLayout) rootView, btnCommit, editAccount,
          editPassword, imgResetAccount, llBottomTip, txtCountdown, vPawBg);
    }
    // Example: if btn_commit and edit_account exist but edit_password does not, the third break
    // fires with id equal to R.id.edit_password; that resource name is reported, and the four
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
