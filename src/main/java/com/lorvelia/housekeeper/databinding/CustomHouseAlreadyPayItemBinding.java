/*
 * Binds the custom_house_already_pay_item layout, a LinearLayout root holding six
 * TCustomPingFangRegularTextView children, into one object with a field per child. inflate creates
 * the view tree and delegates to bind. bind looks the children up one by one in a fixed order,
 * stops at the first absent one and turns its id into a readable NullPointerException. The
 * constructor runs only after all six lookups succeed, so callers get either a complete binding or
 * an exception, never a partly filled one.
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

public final class CustomHouseAlreadyPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvAlreadyPaid;

  @NonNull
  public final TCustomPingFangRegularTextView tvContinuePay;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayMerchants;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayRecord;

  @NonNull
  public final TCustomPingFangRegularTextView tvProjectName;

  @NonNull
  public final TCustomPingFangRegularTextView tvProjectTitle;

  private CustomHouseAlreadyPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvAlreadyPaid,
      @NonNull TCustomPingFangRegularTextView tvContinuePay,
      @NonNull TCustomPingFangRegularTextView tvPayMerchants,
      @NonNull TCustomPingFangRegularTextView tvPayRecord,
      @NonNull TCustomPingFangRegularTextView tvProjectName,
      @NonNull TCustomPingFangRegularTextView tvProjectTitle) {
    this.rootView = rootView;
    this.tvAlreadyPaid = tvAlreadyPaid;
    this.tvContinuePay = tvContinuePay;
    this.tvPayMerchants = tvPayMerchants;
    this.tvPayRecord = tvPayRecord;
    this.tvProjectName = tvProjectName;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHouseAlreadyPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then gets no layout params from a container,
    // and the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHouseAlreadyPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind runs on the same path either way. parent supplies
    // layout params here and is the target of addView when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_house_already_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHouseAlreadyPayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tv_already_paid is found but tv_continue_pay
      // is not, id still holds R.id.tv_continue_pay when the block is left, and that id is the one
      // reported.
      id = R.id.tv_already_paid;
      TCustomPingFangRegularTextView tvAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TCustomPingFangRegularTextView tvContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_merchants;
      TCustomPingFangRegularTextView tvPayMerchants = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMerchants == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TCustomPingFangRegularTextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TCustomPingFangRegularTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TCustomPingFangRegularTextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new CustomHouseAlreadyPayItemBinding((LinearLayout) rootView, tvAlreadyPaid,
          tvContinuePay, tvPayMerchants, tvPayRecord, tvProjectName, tvProjectTitle);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
