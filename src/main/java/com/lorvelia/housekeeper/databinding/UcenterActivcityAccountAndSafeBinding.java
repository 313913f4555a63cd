/*
 * Binds the account-and-safety layout with plain view binding, exposing two divider views, the
 * phone-binding row and five text views under a LinearLayout root. The constructor is private, so
 * callers get an instance through inflate, which always ends in bind, or through bind on a root
 * that is already inflated. bind looks up eight children in a fixed order. It either returns an
 * instance with every field filled or throws, naming the first missing id, so no field is left
 * null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterActivcityAccountAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineOne and lineTwo are typed as plain View, so only View methods can be used on them without
   * a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout linearBindPhone;

  @NonNull
  public final TCustomPingFangRegularTextView tvDevice;

  @NonNull
  public final TCustomPingFangRegularTextView tvUnregister;

  @NonNull
  public final TCustomPingFangRegularTextView txtBindPhone;

  @NonNull
  public final TCustomPingFangRegularTextView txtModifyPassword;

  @NonNull
  public final TCustomPingFangRegularTextView txtPhoneNumber;

  private UcenterActivcityAccountAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull LinearLayout linearBindPhone,
      @NonNull TCustomPingFangRegularTextView tvDevice,
      @NonNull TCustomPingFangRegularTextView tvUnregister,
      @NonNull TCustomPingFangRegularTextView txtBindPhone,
      @NonNull TCustomPingFangRegularTextView txtModifyPassword,
      @NonNull TCustomPingFangRegularTextView txtPhoneNumber) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.linearBindPhone = linearBindPhone;
    this.tvDevice = tvDevice;
    this.tvUnregister = tvUnregister;
    this.txtBindPhone = txtBindPhone;
    this.txtModifyPassword = txtModifyPassword;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivcityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivcityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the parent supply layout params, while the
    // attach step stays under this method's control.
    View root = inflater.inflate(R.layout.ucenter_activcity_account_and_safe, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivcityAccountAndSafeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id that was being searched.
    missingId: {
      // Lookups run in the order line_one, line_two, linear_bind_phone, tv_device, tv_unregister,
      // txt_bind_phone, txt_modify_password, txt_phone_number; if two views are absent, the error
      // names the earlier one.
      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.linear_bind_phone;
      LinearLayout linearBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TCustomPingFangRegularTextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TCustomPingFangRegularTextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.txt_bind_phone;
      TCustomPingFangRegularTextView txtBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtBindPhone == null) {
        break missingId;
      }

      id = R.id.txt_modify_password;
      TCustomPingFangRegularTextView txtModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtModifyPassword == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TCustomPingFangRegularTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new UcenterActivcityAccountAndSafeBinding((LinearLayout) rootView, lineOne, lineTwo,
          linearBindPhone, tvDevice, tvUnregister, txtBindPhone, txtModifyPassword, txtPhoneNumber);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
