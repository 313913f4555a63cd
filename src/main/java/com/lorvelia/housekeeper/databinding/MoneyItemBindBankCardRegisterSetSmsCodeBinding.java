/*
 * Gives typed access to the money_item_bind_bank_card_register_set_sms_code layout: a
 * RelativeLayout holding confirm and get-code buttons, a code EditText, a close ImageView and a
 * tips text view. inflate builds the tree and bind resolves the five children by id in a fixed
 * order. Any child not found ends bind with a NullPointerException naming it, and a root that is
 * not a RelativeLayout fails on the cast when the binding is built. No listeners or text are set
 * here.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyItemBindBankCardRegisterSetSmsCodeBinding implements ViewBinding {
  /**
   * Unlike the child fields this stays private and is reached through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TCustomPingFangRegularTextView txtTips;

  private MoneyItemBindBankCardRegisterSetSmsCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnGetCode, @NonNull EditText editCode,
      @NonNull ImageView imgClose, @NonNull TCustomPingFangRegularTextView txtTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.editCode = editCode;
    this.imgClose = imgClose;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBindBankCardRegisterSetSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBindBankCardRegisterSetSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it; adding the root afterwards
    // keeps the layout root as what bind receives.
    View root = inflater.inflate(R.layout.money_item_bind_bank_card_register_set_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBindBankCardRegisterSetSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out with id left on that view's id.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TCustomPingFangRegularTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so an absent child is reported before a
      // wrong root type.
      return new MoneyItemBindBankCardRegisterSetSmsCodeBinding((RelativeLayout) rootView, btnConfirm,
          btnGetCode, editCode, imgClose, txtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
