/*
 * Declares the views and bound variables for the money_activity_expert_cashier_desk layout and the
 * static ways to obtain them. Each layout view is exposed as a final field, and two bindable
 * variables hold the cash-desk activity and its page data. The inflate overloads that take no
 * component pass DataBindingUtil's default component on. Every path ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id, and a concrete subclass implements the two
 * setters that move data into the views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.money.bean.expert.TExpertCashDeskPageData;
import com.lorvelia.housekeeper.money.expert.TMoneyCashDeskActivity;

/**
 * Subclasses must implement setActivity and setPageData; the getters here only return the
 * protected fields those setters fill.
 */
public abstract class MoneyActivityExpertCashierDeskBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it stays the same object
   * for the life of this binding.
   */
  @NonNull
  public final TCustomPingFangRegularTextView agreeTitle;

  @NonNull
  public final ConstraintLayout alipayGroup;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final View goldBg;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TCustomPingFangMediumTextView tvMoneyAccount;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final CheckBox walletCb;

  @NonNull
  public final ConstraintLayout walletGroup;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TCustomPingFangRegularTextView walletTitle;

  @NonNull
  public final ConstraintLayout wechatGroup;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Read by view callbacks to reach the activity; null until setActivity is called.
   */
  @Bindable
  protected TMoneyCashDeskActivity mActivity;

  /**
   * Source of the values the views display; null until setPageData is called.
   */
  @Bindable
  protected TExpertCashDeskPageData mPageData;

  protected MoneyActivityExpertCashierDeskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TCustomPingFangRegularTextView agreeTitle,
      ConstraintLayout alipayGroup, ImageView alipayIcon, View goldBg, TextView tvCharge,
      TCustomPingFangMediumTextView tvMoneyAccount, TCustomPingFangMediumTextView tvTitle,
      CheckBox walletCb, ConstraintLayout walletGroup, ImageView walletIcon,
      TCustomPingFangRegularTextView walletTitle, ConstraintLayout wechatGroup,
      ImageView wechatIcon) {
    // The local field count tells the base class how many observable objects this binding can
    // watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTitle = agreeTitle;
    this.alipayGroup = alipayGroup;
    this.alipayIcon = alipayIcon;
    this.goldBg = goldBg;
    this.tvCharge = tvCharge;
    this.tvMoneyAccount = tvMoneyAccount;
    this.tvTitle = tvTitle;
    this.walletCb = walletCb;
    this.walletGroup = walletGroup;
    this.walletIcon = walletIcon;
    this.walletTitle = walletTitle;
    this.wechatGroup = wechatGroup;
    this.wechatIcon = wechatIcon;
  }

  public abstract void setActivity(@Nullable TMoneyCashDeskActivity activity);

  @Nullable
  public TMoneyCashDeskActivity getActivity() {
    return mActivity;
  }

  public abstract void setPageData(@Nullable TExpertCashDeskPageData pageData);

  @Nullable
  public TExpertCashDeskPageData getPageData() {
    return mPageData;
  }

  @NonNull
  public static MoneyActivityExpertCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyActivityExpertCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root the layout
    // params of the layout's top element are not applied.
    return ViewDataBinding.<MoneyActivityExpertCashierDeskBinding>inflateInternal(inflater, R.layout.money_activity_expert_cashier_desk, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyActivityExpertCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyActivityExpertCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<MoneyActivityExpertCashierDeskBinding>inflateInternal(inflater, R.layout.money_activity_expert_cashier_desk, null, false, component);
  }

  public static MoneyActivityExpertCashierDeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyActivityExpertCashierDeskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because bind chooses the
    // binding class by layout id.
    return (MoneyActivityExpertCashierDeskBinding)bind(component, view, R.layout.money_activity_expert_cashier_desk);
  }
}
