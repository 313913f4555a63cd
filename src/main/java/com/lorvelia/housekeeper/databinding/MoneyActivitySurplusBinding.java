/*
 * Gives typed access to the views of the money_activity_surplus layout: a RelativeLayout root, two
 * Buttons and two custom text views. Either inflate overload inflates the layout and passes the
 * result to bind, which looks up each child by id and builds the instance. The constructor is
 * private, so bind is the only way an instance is created, and it either returns a fully populated
 * binding or throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivitySurplusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button moneyBtnRecharge;

  @NonNull
  public final Button moneyBtnWithdrawCash;

  @NonNull
  public final TCustomPingFangMediumTextView moneyTxtSurplusMoney;

  @NonNull
  public final TCustomPingFangRegularTextView moneyTxtSurplusSub;

  private MoneyActivitySurplusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button moneyBtnRecharge, @NonNull Button moneyBtnWithdrawCash,
      @NonNull TCustomPingFangMediumTextView moneyTxtSurplusMoney,
      @NonNull TCustomPingFangRegularTextView moneyTxtSurplusSub) {
    this.rootView = rootView;
    this.moneyBtnRecharge = moneyBtnRecharge;
    this.moneyBtnWithdrawCash = moneyBtnWithdrawCash;
    this.moneyTxtSurplusMoney = moneyTxtSurplusMoney;
    this.moneyTxtSurplusSub = moneyTxtSurplusSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivitySurplusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the inflated view detached, and parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivitySurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that parent only supplies layout parameters; when
    // attachToParent is true, addView attaches the view instead, and parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.money_activity_surplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivitySurplusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.money_btn_recharge;
      Button moneyBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (moneyBtnRecharge == null) {
        break missingId;
      }

      id = R.id.money_btn_withdraw_cash;
      Button moneyBtnWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (moneyBtnWithdrawCash == null) {
        break missingId;
      }

      id = R.id.money_txt_surplus_money;
      TCustomPingFangMediumTextView moneyTxtSurplusMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxtSurplusMoney == null) {
        break missingId;
      }

      id = R.id.money_txt_surplus_sub;
      TCustomPingFangRegularTextView moneyTxtSurplusSub = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxtSurplusSub == null) {
        break missingId;
      }

      return new MoneyActivitySurplusBinding((RelativeLayout) rootView, moneyBtnRecharge,
          moneyBtnWithdrawCash, moneyTxtSurplusMoney, moneyTxtSurplusSub);
    }
    // getResourceName yields the full package:id/name form, so the message names the missing view,
    // for example money_btn_withdraw_cash if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
