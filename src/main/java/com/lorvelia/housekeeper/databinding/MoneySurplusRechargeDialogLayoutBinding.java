/*
 * Binds the views of the money_surplus_recharge_dialog_layout resource to typed fields: a
 * container, a close icon, a password input, an amount text and a hint text. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and either builds the
 * binding with every field set or throws an exception naming the first ID it could not find. The
 * inflated root must be a LinearLayout, because bind casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TPswInputView;

/**
 * 充值对话框
 */
public final class MoneySurplusRechargeDialogLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final ImageView moneyRechargeIvCloseDialog;

  @NonNull
  public final TPswInputView moneyRechargePwdInput;

  @NonNull
  public final TCustomPingFangRegularTextView moneyRechargeTxtAmount;

  @NonNull
  public final TCustomPingFangRegularTextView moneyTxtHint;

  private MoneySurplusRechargeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moneyLl, @NonNull ImageView moneyRechargeIvCloseDialog,
      @NonNull TPswInputView moneyRechargePwdInput,
      @NonNull TCustomPingFangRegularTextView moneyRechargeTxtAmount,
      @NonNull TCustomPingFangRegularTextView moneyTxtHint) {
    this.rootView = rootView;
    this.moneyLl = moneyLl;
    this.moneyRechargeIvCloseDialog = moneyRechargeIvCloseDialog;
    this.moneyRechargePwdInput = moneyRechargePwdInput;
    this.moneyRechargeTxtAmount = moneyRechargeTxtAmount;
    this.moneyTxtHint = moneyTxtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySurplusRechargeDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySurplusRechargeDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so bind receives the
    // layout's own root rather than the parent. Passing parent still lets the root's layout_
    // attributes be resolved. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.money_surplus_recharge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySurplusRechargeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out while id still holds the ID just
    // searched for, so the code after the block can report exactly which view is missing. Later
    // lookups are skipped.
    missingId: {
      id = R.id.money_ll;
      LinearLayout moneyLl = ViewBindings.findChildViewById(rootView, id);
      if (moneyLl == null) {
        break missingId;
      }

      id = R.id.money_recharge_iv_close_dialog;
      ImageView moneyRechargeIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.money_recharge_pwd_input;
      TPswInputView moneyRechargePwdInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargePwdInput == null) {
        break missingId;
      }

      id = R.id.money_recharge_txt_amount;
      TCustomPingFangRegularTextView moneyRechargeTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeTxtAmount == null) {
        break missingId;
      }

      id = R.id.money_txt_hint;
      TCustomPingFangRegularTextView moneyTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxtHint == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new MoneySurplusRechargeDialogLayoutBinding((LinearLayout) rootView, moneyLl,
          moneyRechargeIvCloseDialog, moneyRechargePwdInput, moneyRechargeTxtAmount, moneyTxtHint);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only the
    // hint view is absent, the message ends with "id/money_txt_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
