/*
 * Binds the item_live_recharge_vip_payment_rule layout, a LinearLayout root, to typed money, name
 * and VIP day-count text views. Callers inflate through either overload or bind an existing view.
 * Both routes give a fully populated instance or an exception naming the missing view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveRechargeVipPaymentRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipDayNum;

  private ItemLiveRechargeVipPaymentRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvVipDayNum) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvVipDayNum = tvVipDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRechargeVipPaymentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRechargeVipPaymentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attachment is a separate addView on
    // parent, valid only when parent is non-null.
    View root = inflater.inflate(R.layout.item_live_recharge_vip_payment_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRechargeVipPaymentRuleBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the field name before searching, so a break leaves it pointing at the
    // failed lookup. For example, a layout lacking tv_vip_day_num passes the first two checks and
    // throws with "tvVipDayNum".
    missingId: {
      id = R.id.tv_money;
      missingName = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_day_num;
      missingName = "tvVipDayNum";
      TextView tvVipDayNum = rootView.findViewById(id);
      if (tvVipDayNum == null) {
        break missingId;
      }

      // A root other than a LinearLayout would fail this cast with ClassCastException.
      return new ItemLiveRechargeVipPaymentRuleBinding((LinearLayout) rootView, tvMoney, tvName,
          tvVipDayNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
