/*
 * Holds typed references to the views of the activity_tcustom_house_pay_detail layout so callers
 * avoid repeated lookups. A caller gets an instance from either inflate overload, which inflates
 * the layout and hands the root to bind, or by calling bind directly on a view that is already
 * inflated. bind resolves all eleven child views by ID and only then builds the object through the
 * private constructor. Every field is final and set once, so the binding reflects the view tree as
 * it was at bind time. If any expected view is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * 支付详情
 */
public final class ActivityTcustomHousePayDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row paired with customhousePayDetailAliCb; both are looked up from the root independently, so
   * the binding does not require the check box to sit inside this row.
   */
  @NonNull
  public final LinearLayout customhousePayDetailAli;

  @NonNull
  public final CheckBox customhousePayDetailAliCb;

  /**
   * Unlike the other text fields, this one is typed TCustomTypefaceTextView; the layout must
   * declare that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TCustomTypefaceTextView customhousePayDetailCommitTv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayDetailOrderAmountTv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayDetailOrderNumTv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayDetailProjectNameTv;

  /**
   * Row paired with customhousePayDetailRemainCb and customhousePayDetailRemainTv, each found from
   * the root rather than through this row.
   */
  @NonNull
  public final LinearLayout customhousePayDetailRemain;

  @NonNull
  public final CheckBox customhousePayDetailRemainCb;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayDetailRemainTv;

  /**
   * Row paired with customhousePayDetailWxPayCb, found the same independent way as the other rows.
   */
  @NonNull
  public final LinearLayout customhousePayDetailWxPay;

  @NonNull
  public final CheckBox customhousePayDetailWxPayCb;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ActivityTcustomHousePayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customhousePayDetailAli, @NonNull CheckBox customhousePayDetailAliCb,
      @NonNull TCustomTypefaceTextView customhousePayDetailCommitTv,
      @NonNull TCustomPingFangRegularTextView customhousePayDetailOrderAmountTv,
      @NonNull TCustomPingFangRegularTextView customhousePayDetailOrderNumTv,
      @NonNull TCustomPingFangRegularTextView customhousePayDetailProjectNameTv,
      @NonNull LinearLayout customhousePayDetailRemain,
      @NonNull CheckBox customhousePayDetailRemainCb,
      @NonNull TCustomPingFangRegularTextView customhousePayDetailRemainTv,
      @NonNull LinearLayout customhousePayDetailWxPay,
      @NonNull CheckBox customhousePayDetailWxPayCb) {
    this.rootView = rootView;
    this.customhousePayDetailAli = customhousePayDetailAli;
    this.customhousePayDetailAliCb = customhousePayDetailAliCb;
    this.customhousePayDetailCommitTv = customhousePayDetailCommitTv;
    this.customhousePayDetailOrderAmountTv = customhousePayDetailOrderAmountTv;
    this.customhousePayDetailOrderNumTv = customhousePayDetailOrderNumTv;
    this.customhousePayDetailProjectNameTv = customhousePayDetailProjectNameTv;
    this.customhousePayDetailRemain = customhousePayDetailRemain;
    this.customhousePayDetailRemainCb = customhousePayDetailRemainCb;
    this.customhousePayDetailRemainTv = customhousePayDetailRemainTv;
    this.customhousePayDetailWxPay = customhousePayDetailWxPay;
    this.customhousePayDetailWxPayCb = customhousePayDetailWxPayCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcustomHousePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcustomHousePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters and the
    // returned view is the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_tcustom_house_pay_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the tree is already inside parent when bind looks up
    // its views.
    return bind(root);
  }

  @NonNull
  public static ActivityTcustomHousePayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, and id is
    // set before each lookup so it still names the missing view after a break. Example: if
    // customhouse_pay_detail_remain_cb is absent, the first seven lookups pass, the eighth breaks,
    // and id holds R.id.customhouse_pay_detail_remain_cb.
    missingId: {
      id = R.id.customhouse_pay_detail_ali;
      // Searches below rootView for the ID; lookups run in field order, so only the first missing
      // view is reported even if several are absent.
      LinearLayout customhousePayDetailAli = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailAli == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_ali_cb;
      CheckBox customhousePayDetailAliCb = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailAliCb == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_commit_tv;
      TCustomTypefaceTextView customhousePayDetailCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailCommitTv == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_order_amount_tv;
      TCustomPingFangRegularTextView customhousePayDetailOrderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailOrderAmountTv == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_order_num_tv;
      TCustomPingFangRegularTextView customhousePayDetailOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailOrderNumTv == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_project_name_tv;
      TCustomPingFangRegularTextView customhousePayDetailProjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailProjectNameTv == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_remain;
      LinearLayout customhousePayDetailRemain = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailRemain == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_remain_cb;
      CheckBox customhousePayDetailRemainCb = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailRemainCb == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_remain_tv;
      TCustomPingFangRegularTextView customhousePayDetailRemainTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailRemainTv == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_wxPay;
      LinearLayout customhousePayDetailWxPay = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailWxPay == null) {
        break missingId;
      }

      id = R.id.customhouse_pay_detail_wxPay_cb;
      CheckBox customhousePayDetailWxPayCb = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayDetailWxPayCb == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityTcustomHousePayDetailBinding((LinearLayout) rootView,
          customhousePayDetailAli, customhousePayDetailAliCb, customhousePayDetailCommitTv,
          customhousePayDetailOrderAmountTv, customhousePayDetailOrderNumTv,
          customhousePayDetailProjectNameTv, customhousePayDetailRemain,
          customhousePayDetailRemainCb, customhousePayDetailRemainTv, customhousePayDetailWxPay,
          customhousePayDetailWxPayCb);
    }
    // getResourceName turns the integer ID into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly built binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
