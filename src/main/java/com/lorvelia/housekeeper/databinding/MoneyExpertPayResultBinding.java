/*
 * Declares the typed view fields and a bindable TPayResultPageData slot for the
 * money_expert_pay_result data binding layout, and leaves setPageData to concrete subclasses.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding's bind with the same id. In each case the data binding
 * runtime supplies the concrete instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData;

public abstract class MoneyExpertPayResultBinding extends ViewDataBinding {
  @NonNull
  public final View divier;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final TCustomPingFangMediumTextView nameTime;

  @NonNull
  public final TCustomPingFangMediumTextView nameTitle;

  @NonNull
  public final TCustomPingFangRegularTextView resultBt;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TCustomPingFangMediumTextView resultMoney;

  @NonNull
  public final TCustomPingFangMediumTextView resultTip;

  @NonNull
  public final TCustomPingFangRegularTextView timeContent;

  @NonNull
  public final TCustomPingFangRegularTextView titleYuan;

  @Bindable
  protected TPayResultPageData mPageData;

  /**
   * Hands the binding component, root and local field count straight to ViewDataBinding before
   * storing the views.
   */
  protected MoneyExpertPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divier, ConstraintLayout group, TCustomPingFangMediumTextView nameTime,
      TCustomPingFangMediumTextView nameTitle, TCustomPingFangRegularTextView resultBt,
      ImageView resultIcon, TCustomPingFangMediumTextView resultMoney,
      TCustomPingFangMediumTextView resultTip, TCustomPingFangRegularTextView timeContent,
      TCustomPingFangRegularTextView titleYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divier = divier;
    this.group = group;
    this.nameTime = nameTime;
    this.nameTitle = nameTitle;
    this.resultBt = resultBt;
    this.resultIcon = resultIcon;
    this.resultMoney = resultMoney;
    this.resultTip = resultTip;
    this.timeContent = timeContent;
    this.titleYuan = titleYuan;
  }

  /**
   * Abstract, so the concrete binding decides how a new page data value, null included, updates
   * the views.
   */
  public abstract void setPageData(@Nullable TPayResultPageData pageData);

  @Nullable
  public TPayResultPageData getPageData() {
    return mPageData;
  }

  @NonNull
  public static MoneyExpertPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that takes a component, which inflates with no parent and leaves
    // the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyExpertPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyExpertPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates money_expert_pay_result and binds it; attachToRoot is passed
    // through here rather than handled with a separate addView call.
    return ViewDataBinding.<MoneyExpertPayResultBinding>inflateInternal(inflater, R.layout.money_expert_pay_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyExpertPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot false.
    return ViewDataBinding.<MoneyExpertPayResultBinding>inflateInternal(inflater, R.layout.money_expert_pay_result, null, false, component);
  }

  public static MoneyExpertPayResultBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyExpertPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind returning the binding registered for the
    // money_expert_pay_result layout id passed here.
    return (MoneyExpertPayResultBinding)bind(component, view, R.layout.money_expert_pay_result);
  }
}
