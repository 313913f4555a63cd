/*
 * Wraps the money_bill_filter_botton layout, whose root is itself a TCustomTypefaceTextView. bind
 * therefore does no id lookup, and rootView and moneyBillDetailMoney both refer to that same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class MoneyBillFilterBottonBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  @NonNull
  public final TCustomTypefaceTextView moneyBillDetailMoney;

  private MoneyBillFilterBottonBinding(@NonNull TCustomTypefaceTextView rootView,
      @NonNull TCustomTypefaceTextView moneyBillDetailMoney) {
    this.rootView = rootView;
    this.moneyBillDetailMoney = moneyBillDetailMoney;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBillFilterBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBillFilterBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_bill_filter_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBillFilterBottonBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is the only case rejected up front, and the message
    // names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound text view is the root itself, so it is cast rather than searched for; a root of
    // another type throws ClassCastException.
    TCustomTypefaceTextView moneyBillDetailMoney = (TCustomTypefaceTextView) rootView;

    return new MoneyBillFilterBottonBinding((TCustomTypefaceTextView) rootView, moneyBillDetailMoney);
  }
}
