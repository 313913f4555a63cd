/*
 * Binds the item_live_recharge_diamonds_payment_rule layout, a LinearLayout root, to typed
 * diamonds, money and name text views. The two inflate overloads delegate to the three-argument
 * form, which calls bind. bind verifies every child exists before the private constructor stores
 * the references.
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

public final class ItemLiveRechargeDiamondsPaymentRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemLiveRechargeDiamondsPaymentRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiamonds, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDiamonds = tvDiamonds;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRechargeDiamondsPaymentRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRechargeDiamondsPaymentRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still giving the parent keeps the root's XML layout
    // params. Attachment happens only in the following branch, and it calls addView on parent, so
    // parent cannot be null then.
    View root = inflater.inflate(R.layout.item_live_recharge_diamonds_payment_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRechargeDiamondsPaymentRuleBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is updated before every lookup, so the exception identifies the first absent
    // child. For example, if tv_money is absent, lookup stops at the second step and reports
    // "tvMoney".
    missingId: {
      id = R.id.tv_diamonds;
      missingName = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout would throw ClassCastException at this cast.
      return new ItemLiveRechargeDiamondsPaymentRuleBinding((LinearLayout) rootView, tvDiamonds,
          tvMoney, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
