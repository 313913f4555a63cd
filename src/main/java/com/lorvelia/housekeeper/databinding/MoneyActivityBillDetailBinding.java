/*
 * Binds the money_activity_bill_detail layout, which has a RelativeLayout root, to five typed
 * child views: a TStateButton, a LinearLayout, two TCustomTypefaceTextView fields and a
 * TKeyValueDetailView. inflate creates the tree and passes it to bind. bind resolves the ids in a
 * fixed order and returns a binding only if all five are present; otherwise it throws
 * NullPointerException naming the first missing id. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;
import com.lorvelia.housekeeper.money.widget.TStateButton;

public final class MoneyActivityBillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TStateButton moneyBillDetailBtnNotifyPayee;

  /**
   * Typed as LinearLayout, so LinearLayout methods such as setOrientation are available without a
   * cast.
   */
  @NonNull
  public final LinearLayout moneyBillDetailLayout;

  @NonNull
  public final TCustomTypefaceTextView moneyBillDetailMoney;

  @NonNull
  public final TCustomTypefaceTextView moneyBillDetailRemark;

  @NonNull
  public final TKeyValueDetailView moneyBillDetailType;

  /**
   * Private. bind is the only path that creates a binding, and it does so after checking every
   * argument.
   */
  private MoneyActivityBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TStateButton moneyBillDetailBtnNotifyPayee,
      @NonNull LinearLayout moneyBillDetailLayout,
      @NonNull TCustomTypefaceTextView moneyBillDetailMoney,
      @NonNull TCustomTypefaceTextView moneyBillDetailRemark,
      @NonNull TKeyValueDetailView moneyBillDetailType) {
    this.rootView = rootView;
    this.moneyBillDetailBtnNotifyPayee = moneyBillDetailBtnNotifyPayee;
    this.moneyBillDetailLayout = moneyBillDetailLayout;
    this.moneyBillDetailMoney = moneyBillDetailMoney;
    this.moneyBillDetailRemark = moneyBillDetailRemark;
    this.moneyBillDetailType = moneyBillDetailType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment is done separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.money_activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Looked up first, so when several views are missing, the button's id is the one reported.
      id = R.id.money_bill_detail_btn_notify_payee;
      TStateButton moneyBillDetailBtnNotifyPayee = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillDetailBtnNotifyPayee == null) {
        break missingId;
      }

      id = R.id.money_bill_detail_layout;
      LinearLayout moneyBillDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillDetailLayout == null) {
        break missingId;
      }

      id = R.id.money_bill_detail_money;
      TCustomTypefaceTextView moneyBillDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillDetailMoney == null) {
        break missingId;
      }

      id = R.id.money_bill_detail_remark;
      TCustomTypefaceTextView moneyBillDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillDetailRemark == null) {
        break missingId;
      }

      id = R.id.money_bill_detail_type;
      TKeyValueDetailView moneyBillDetailType = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillDetailType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MoneyActivityBillDetailBinding((RelativeLayout) rootView,
          moneyBillDetailBtnNotifyPayee, moneyBillDetailLayout, moneyBillDetailMoney,
          moneyBillDetailRemark, moneyBillDetailType);
    }
    // Example: with the button, layout and money view present but money_bill_detail_remark
    // missing, id ends as R.id.money_bill_detail_remark. money_bill_detail_type is never searched,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
