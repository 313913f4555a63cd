/*
 * Declares the data-binding base for the account-safety screen: public view fields for the action
 * bar, the dividers, the phone-binding row and four text views, plus a bindable user. Static
 * inflate and bind entry points either supply the default binding component or accept one passed
 * in. All inflation goes through ViewDataBinding.inflateInternal with this screen's layout id.
 * setUser is abstract, so what happens when a user is assigned is decided by the implementing
 * subclass, while getUser just reads the stored field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public abstract class UcenterActivcityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TBaseActionBar actionBarUcenterAccountSafe;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout linearBindPhone;

  @NonNull
  public final TCustomPingFangRegularTextView tvUnregister;

  @NonNull
  public final TCustomPingFangRegularTextView txtBindPhone;

  @NonNull
  public final TCustomPingFangRegularTextView txtModifyPassword;

  @NonNull
  public final TCustomPingFangRegularTextView txtPhoneNumber;

  @Bindable
  protected TUser mUser;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of observed
   * local fields.
   */
  protected UcenterActivcityAccountSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TBaseActionBar actionBarUcenterAccountSafe, View lineOne, View lineTwo,
      LinearLayout linearBindPhone, TCustomPingFangRegularTextView tvUnregister,
      TCustomPingFangRegularTextView txtBindPhone,
      TCustomPingFangRegularTextView txtModifyPassword,
      TCustomPingFangRegularTextView txtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarUcenterAccountSafe = actionBarUcenterAccountSafe;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.linearBindPhone = linearBindPhone;
    this.tvUnregister = tvUnregister;
    this.txtBindPhone = txtBindPhone;
    this.txtModifyPassword = txtModifyPassword;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  public abstract void setUser(@Nullable TUser user);

  @Nullable
  public TUser getUser() {
    // Returns whatever was last stored in mUser, which is null before any user has been set.
    return mUser;
  }

  @NonNull
  public static UcenterActivcityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil instead of asking the caller for
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcenterActivcityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UcenterActivcityAccountSafeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component; the view must come from this
    // screen's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcenterActivcityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, and the type argument
    // fixes the return type.
    return ViewDataBinding.<UcenterActivcityAccountSafeBinding>inflateInternal(inflater, R.layout.ucenter_activcity_account_safe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcenterActivcityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UcenterActivcityAccountSafeBinding>inflateInternal(inflater, R.layout.ucenter_activcity_account_safe, null, false, component);
  }

  @Deprecated
  public static UcenterActivcityAccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this class.
    return (UcenterActivcityAccountSafeBinding)bind(component, view, R.layout.ucenter_activcity_account_safe);
  }
}
