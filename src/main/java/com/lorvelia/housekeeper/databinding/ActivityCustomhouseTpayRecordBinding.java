/*
 * Binds activity_customhouse_tpay_record, exposing a text view
 * (customhousePayRecordProjectAddress) and a FrameLayout (customhousePayrecordContent) below a
 * LinearLayout root. Both inflate paths end in bind, which finds the two views by id, in that
 * order. It builds the object only when both are present, and otherwise throws a
 * NullPointerException with the resource name of the first id that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Only bind constructs this class, and its fields are final, so views from a different inflated
 * tree need a new binding.
 */
public final class ActivityCustomhouseTpayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayRecordProjectAddress;

  @NonNull
  public final FrameLayout customhousePayrecordContent;

  private ActivityCustomhouseTpayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView customhousePayRecordProjectAddress,
      @NonNull FrameLayout customhousePayrecordContent) {
    this.rootView = rootView;
    this.customhousePayRecordProjectAddress = customhousePayRecordProjectAddress;
    this.customhousePayrecordContent = customhousePayrecordContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomhouseTpayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView before bind runs.
   */
  @NonNull
  public static ActivityCustomhouseTpayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customhouse_tpay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomhouseTpayRecordBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup makes the labeled break leave the failing id in id. With the
    // address view absent, the content lookup is skipped and the message names
    // customhouse_pay_record_project_address.
    missingId: {
      id = R.id.customhouse_pay_record_project_address;
      // A view with this id but a different class throws ClassCastException at this assignment
      // instead of yielding null.
      TCustomPingFangRegularTextView customhousePayRecordProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayRecordProjectAddress == null) {
        break missingId;
      }

      id = R.id.customhouse_payrecord_content;
      FrameLayout customhousePayrecordContent = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both lookups
      // succeed.
      return new ActivityCustomhouseTpayRecordBinding((LinearLayout) rootView,
          customhousePayRecordProjectAddress, customhousePayrecordContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
