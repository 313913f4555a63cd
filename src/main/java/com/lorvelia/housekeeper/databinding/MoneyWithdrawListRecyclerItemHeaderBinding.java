/*
 * Binds the money_withdraw_list_recycler_item_header layout to typed fields: a RelativeLayout root
 * holding a month text view and a month income text view. inflate inflates without attaching and
 * hands the root to bind. bind looks up the two text views by ID and throws an exception naming
 * the first one missing. The header layout field is not looked up, because it is the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * 头部布局
 */
public final class MoneyWithdrawListRecyclerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, since both are set from the view passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout moneyWithdrawListHeaderLayout;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawListMonth;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawListMonthIncome;

  private MoneyWithdrawListRecyclerItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moneyWithdrawListHeaderLayout,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawListMonth,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawListMonthIncome) {
    this.rootView = rootView;
    this.moneyWithdrawListHeaderLayout = moneyWithdrawListHeaderLayout;
    this.moneyWithdrawListMonth = moneyWithdrawListMonth;
    this.moneyWithdrawListMonthIncome = moneyWithdrawListMonthIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating with false, because inflating with attach set
    // to true would return the parent instead of the header root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.money_withdraw_list_recycler_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the header layout, so it has no lookup and no missing-ID check.
      // A root that is not a RelativeLayout throws ClassCastException here, before either text
      // view is searched for.
      RelativeLayout moneyWithdrawListHeaderLayout = (RelativeLayout) rootView;

      id = R.id.money_withdraw_list_month;
      TCustomPingFangMediumTextView moneyWithdrawListMonth = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListMonth == null) {
        break missingId;
      }

      id = R.id.money_withdraw_list_month_income;
      TCustomPingFangMediumTextView moneyWithdrawListMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListMonthIncome == null) {
        break missingId;
      }

      return new MoneyWithdrawListRecyclerItemHeaderBinding((RelativeLayout) rootView,
          moneyWithdrawListHeaderLayout, moneyWithdrawListMonth, moneyWithdrawListMonthIncome);
    }
    // id holds the last ID assigned, which is the one whose lookup failed. For example, if only
    // the month view exists, the message names money_withdraw_list_month_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
