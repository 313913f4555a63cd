/*
 * Declares the data binding for the deposit management screen, with typed fields for its money
 * title, total, usable and used amounts, set dot, recharge and refund views, plus a bindable
 * TDepositBean. The class is abstract: setDepositItem has no body here, so a concrete subclass
 * supplies it. Every inflate overload reaches inflateInternal with the
 * money_activity_deposit_mananger layout, and every bind overload reaches the base class bind with
 * the same layout. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.money.bean.refund.TDepositBean;

public abstract class DepositBinding extends ViewDataBinding {
  @NonNull
  public final TCustomTypefaceTextView allMoneyTitle;

  @NonNull
  public final RelativeLayout ownMoney1;

  @NonNull
  public final ImageView ownMoneyBack;

  @NonNull
  public final View ownMoneySetDot;

  @NonNull
  public final TCustomPingFangMediumTextView ownMoneyTotal;

  @NonNull
  public final RelativeLayout rlMoneyManage;

  @NonNull
  public final TCustomTypefaceTextView tvMoneyCanUse;

  @NonNull
  public final TCustomTypefaceTextView tvMoneyHadUse;

  @NonNull
  public final TCustomPingFangRegularTextView tvRecharge;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefund;

  /**
   * Backing field for the depositItem bindable property; getDepositItem returns it as is,
   * including null.
   */
  @Bindable
  protected TDepositBean mDepositItem;

  protected DepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TCustomTypefaceTextView allMoneyTitle, RelativeLayout ownMoney1, ImageView ownMoneyBack,
      View ownMoneySetDot, TCustomPingFangMediumTextView ownMoneyTotal,
      RelativeLayout rlMoneyManage, TCustomTypefaceTextView tvMoneyCanUse,
      TCustomTypefaceTextView tvMoneyHadUse, TCustomPingFangRegularTextView tvRecharge,
      TCustomPingFangRegularTextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoneyTitle = allMoneyTitle;
    this.ownMoney1 = ownMoney1;
    this.ownMoneyBack = ownMoneyBack;
    this.ownMoneySetDot = ownMoneySetDot;
    this.ownMoneyTotal = ownMoneyTotal;
    this.rlMoneyManage = rlMoneyManage;
    this.tvMoneyCanUse = tvMoneyCanUse;
    this.tvMoneyHadUse = tvMoneyHadUse;
    this.tvRecharge = tvRecharge;
    this.tvRefund = tvRefund;
  }

  /**
   * Implemented by the concrete binding subclass; its annotation allows a null argument.
   */
  public abstract void setDepositItem(@Nullable TDepositBean depositItem);

  @Nullable
  public TDepositBean getDepositItem() {
    return mDepositItem;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no parent layout params
    // until the caller attaches it.
    return ViewDataBinding.<DepositBinding>inflateInternal(inflater, R.layout.money_activity_deposit_mananger, null, false, component);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding typed as DepositBinding.
    return ViewDataBinding.<DepositBinding>inflateInternal(inflater, R.layout.money_activity_deposit_mananger, root, attachToRoot, component);
  }

  public static DepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class static bind with the layout ID; the cast expects a view inflated from
    // money_activity_deposit_mananger.
    return (DepositBinding)bind(component, view, R.layout.money_activity_deposit_mananger);
  }
}
