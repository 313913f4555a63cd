/*
 * Binds the eleven child views of the money_activity_withdraw_cash layout to typed, final fields,
 * so callers reach them without repeated id lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up each
 * child by id in a fixed order. It builds the holder only when every child is found, and otherwise
 * throws on the first one that is absent. Nothing in the holder changes after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomMediumEditText;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityWithdrawCashBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView moneyRechargeTxtWithdrawAll;

  @NonNull
  public final LinearLayout moneySurplusHintLayout;

  @NonNull
  public final Button moneyWithdrawBtn;

  @NonNull
  public final TCustomMediumEditText moneyWithdrawEdtAmount;

  @NonNull
  public final TCustomPingFangRegularTextView moneyWithdrawFlagHint;

  @NonNull
  public final RelativeLayout moneyWithdrawFlagLayout;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawFlagMoney;

  @NonNull
  public final TCustomPingFangRegularTextView moneyWithdrawTxtBalanceTip;

  @NonNull
  public final TCustomPingFangRegularTextView moneyWithdrawTxtWay;

  @NonNull
  public final TCustomPingFangRegularTextView surplusTipTxt;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private MoneyActivityWithdrawCashBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TCustomPingFangRegularTextView moneyRechargeTxtWithdrawAll,
      @NonNull LinearLayout moneySurplusHintLayout, @NonNull Button moneyWithdrawBtn,
      @NonNull TCustomMediumEditText moneyWithdrawEdtAmount,
      @NonNull TCustomPingFangRegularTextView moneyWithdrawFlagHint,
      @NonNull RelativeLayout moneyWithdrawFlagLayout,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawFlagMoney,
      @NonNull TCustomPingFangRegularTextView moneyWithdrawTxtBalanceTip,
      @NonNull TCustomPingFangRegularTextView moneyWithdrawTxtWay,
      @NonNull TCustomPingFangRegularTextView surplusTipTxt) {
    this.rootView = rootView;
    this.line = line;
    this.moneyRechargeTxtWithdrawAll = moneyRechargeTxtWithdrawAll;
    this.moneySurplusHintLayout = moneySurplusHintLayout;
    this.moneyWithdrawBtn = moneyWithdrawBtn;
    this.moneyWithdrawEdtAmount = moneyWithdrawEdtAmount;
    this.moneyWithdrawFlagHint = moneyWithdrawFlagHint;
    this.moneyWithdrawFlagLayout = moneyWithdrawFlagLayout;
    this.moneyWithdrawFlagMoney = moneyWithdrawFlagMoney;
    this.moneyWithdrawTxtBalanceTip = moneyWithdrawTxtBalanceTip;
    this.moneyWithdrawTxtWay = moneyWithdrawTxtWay;
    this.surplusTipTxt = surplusTipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static MoneyActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than parent, and bind needs that root; parent is still passed so its layout params are
    // applied to the root.
    View root = inflater.inflate(R.layout.money_activity_withdraw_cash, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityWithdrawCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. For example, if line is found but money_recharge_txt_withdraw_all is not, id is left
    // at the latter and the message names it.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_recharge_txt_withdraw_all;
      TCustomPingFangRegularTextView moneyRechargeTxtWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeTxtWithdrawAll == null) {
        break missingId;
      }

      id = R.id.money_surplus_hint_layout;
      LinearLayout moneySurplusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneySurplusHintLayout == null) {
        break missingId;
      }

      id = R.id.money_withdraw_btn;
      Button moneyWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.money_withdraw_edt_amount;
      TCustomMediumEditText moneyWithdrawEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawEdtAmount == null) {
        break missingId;
      }

      id = R.id.money_withdraw_flag_hint;
      TCustomPingFangRegularTextView moneyWithdrawFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawFlagHint == null) {
        break missingId;
      }

      id = R.id.money_withdraw_flag_layout;
      RelativeLayout moneyWithdrawFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawFlagLayout == null) {
        break missingId;
      }

      id = R.id.money_withdraw_flag_money;
      TCustomPingFangMediumTextView moneyWithdrawFlagMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawFlagMoney == null) {
        break missingId;
      }

      id = R.id.money_withdraw_txt_balance_tip;
      TCustomPingFangRegularTextView moneyWithdrawTxtBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawTxtBalanceTip == null) {
        break missingId;
      }

      id = R.id.money_withdraw_txt_way;
      TCustomPingFangRegularTextView moneyWithdrawTxtWay = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawTxtWay == null) {
        break missingId;
      }

      id = R.id.surplus_tip_txt;
      TCustomPingFangRegularTextView surplusTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (surplusTipTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new MoneyActivityWithdrawCashBinding((RelativeLayout) rootView, line,
          moneyRechargeTxtWithdrawAll, moneySurplusHintLayout, moneyWithdrawBtn,
          moneyWithdrawEdtAmount, moneyWithdrawFlagHint, moneyWithdrawFlagLayout,
          moneyWithdrawFlagMoney, moneyWithdrawTxtBalanceTip, moneyWithdrawTxtWay, surplusTipTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
