/*
 * Binds the pay info content layout: a LinearLayout root holding a merchant chooser row, a
 * merchant text view, an amount EditText and a pay button text view. The merchant label and button
 * use a project text view class, and the chooser is a LinearLayout. Callers get the binding from
 * inflate or bind, and inflate always ends by calling bind. bind resolves the four children in
 * order and throws NullPointerException naming the first one it cannot find. The binding only
 * holds references: reading the amount and reacting to the button or chooser is left to whoever
 * holds it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutCustomhousePayInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPayInfoContentChooseMerchantLl;

  @NonNull
  public final TCustomPingFangRegularTextView activityPayInfoContentMerchantTv;

  /**
   * The amount is read from this view's text when needed; the binding holds no copy of it.
   */
  @NonNull
  public final EditText activityPayInfoContentPayAmountEt;

  @NonNull
  public final TCustomPingFangRegularTextView activityPayInfoContentPayBtn;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private LayoutCustomhousePayInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPayInfoContentChooseMerchantLl,
      @NonNull TCustomPingFangRegularTextView activityPayInfoContentMerchantTv,
      @NonNull EditText activityPayInfoContentPayAmountEt,
      @NonNull TCustomPingFangRegularTextView activityPayInfoContentPayBtn) {
    this.rootView = rootView;
    this.activityPayInfoContentChooseMerchantLl = activityPayInfoContentChooseMerchantLl;
    this.activityPayInfoContentMerchantTv = activityPayInfoContentMerchantTv;
    this.activityPayInfoContentPayAmountEt = activityPayInfoContentPayAmountEt;
    this.activityPayInfoContentPayBtn = activityPayInfoContentPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomhousePayInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomhousePayInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_customhouse_pay_info_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomhousePayInfoContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup, it still holds the ID to report.
    int id;
    // Each null result breaks here to the error code after the block; the return runs only if all
    // four views are found.
    missingId: {
      id = R.id.activity_pay_info_content_choose_merchant_ll;
      LinearLayout activityPayInfoContentChooseMerchantLl = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoContentChooseMerchantLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_info_content_merchant_tv;
      TCustomPingFangRegularTextView activityPayInfoContentMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoContentMerchantTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_info_content_pay_amount_et;
      // Expects an EditText or a subclass under this ID; a view of another class fails the
      // implicit cast with ClassCastException.
      EditText activityPayInfoContentPayAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoContentPayAmountEt == null) {
        break missingId;
      }

      id = R.id.activity_pay_info_content_pay_btn;
      TCustomPingFangRegularTextView activityPayInfoContentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayInfoContentPayBtn == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout.
      return new LayoutCustomhousePayInfoContentBinding((LinearLayout) rootView,
          activityPayInfoContentChooseMerchantLl, activityPayInfoContentMerchantTv,
          activityPayInfoContentPayAmountEt, activityPayInfoContentPayBtn);
    }
    // For example, if the pay button is absent, id holds R.id.activity_pay_info_content_pay_btn
    // and the message ends with id/activity_pay_info_content_pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
