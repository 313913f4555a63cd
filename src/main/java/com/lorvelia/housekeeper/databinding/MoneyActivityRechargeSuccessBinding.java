/*
 * Binds the money_activity_recharge_success layout: the inflate methods inflate it and hand the
 * root to bind, which finds four child views by id and wraps them, with the RelativeLayout root,
 * in a new instance. If an id is missing, bind throws a NullPointerException naming the first
 * absent one, checked in the order img_icon, kv_recharge_success, txt_success_tip, view_line.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

public final class MoneyActivityRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as TKeyValueDetailView, so the view under kv_recharge_success must be of that class or
   * the cast in bind fails.
   */
  @NonNull
  public final TKeyValueDetailView kvRechargeSuccess;

  @NonNull
  public final TCustomPingFangMediumTextView txtSuccessTip;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private MoneyActivityRechargeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TKeyValueDetailView kvRechargeSuccess,
      @NonNull TCustomPingFangMediumTextView txtSuccessTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.kvRechargeSuccess = kvRechargeSuccess;
    this.txtSuccessTip = txtSuccessTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the LayoutParams, and attachment is done by hand just below. Calling
    // with attachToParent true and a null parent throws on addView.
    View root = inflater.inflate(R.layout.money_activity_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityRechargeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first null. For example, if txt_success_tip is absent, imgIcon and
    // kvRechargeSuccess were already found, but id holds R.id.txt_success_tip when the block is
    // left.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.kv_recharge_success;
      TKeyValueDetailView kvRechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (kvRechargeSuccess == null) {
        break missingId;
      }

      id = R.id.txt_success_tip;
      TCustomPingFangMediumTextView txtSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting rootView fixes the root as a RelativeLayout, matching getRoot's return type;
      // another root type throws ClassCastException.
      return new MoneyActivityRechargeSuccessBinding((RelativeLayout) rootView, imgIcon,
          kvRechargeSuccess, txtSuccessTip, viewLine);
    }
    // The id is resolved to its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
