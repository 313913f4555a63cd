/*
 * Binds the include_money_order_more layout, a ConstraintLayout root with a Space and info, name
 * and price text. bind treats the root itself as includeOrderRoot and looks up the other four
 * children by ID, building the binding only when all are present; inflate just creates the root
 * and delegates to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IncludeMoneyOrderMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root without a lookup, so it can
   * never cause a missing-ID error.
   */
  @NonNull
  public final ConstraintLayout includeOrderRoot;

  @NonNull
  public final Space includeSpace;

  @NonNull
  public final TextView moneyIncludeOrderInfo;

  /**
   * 订单名称
   */
  @NonNull
  public final TextView moneyIncludeOrderName;

  /**
   * 支付金额
   */
  @NonNull
  public final TextView moneyIncludeOrderPrice;

  private IncludeMoneyOrderMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeOrderRoot, @NonNull Space includeSpace,
      @NonNull TextView moneyIncludeOrderInfo, @NonNull TextView moneyIncludeOrderName,
      @NonNull TextView moneyIncludeOrderPrice) {
    this.rootView = rootView;
    this.includeOrderRoot = includeOrderRoot;
    this.includeSpace = includeSpace;
    this.moneyIncludeOrderInfo = moneyIncludeOrderInfo;
    this.moneyIncludeOrderName = moneyIncludeOrderName;
    this.moneyIncludeOrderPrice = moneyIncludeOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoneyOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoneyOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind expects; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_money_order_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneyOrderMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any search, so a root of another type fails with ClassCastException before a
      // missing child could be reported.
      ConstraintLayout includeOrderRoot = (ConstraintLayout) rootView;

      // From here each lookup records its ID first, so a break leaves id naming the first absent
      // view, e.g. include_space when it and money_include_order_info are both missing.
      id = R.id.include_space;
      Space includeSpace = ViewBindings.findChildViewById(rootView, id);
      if (includeSpace == null) {
        break missingId;
      }

      id = R.id.money_include_order_info;
      TextView moneyIncludeOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeOrderInfo == null) {
        break missingId;
      }

      id = R.id.money_include_order_name;
      TextView moneyIncludeOrderName = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeOrderName == null) {
        break missingId;
      }

      id = R.id.money_include_order_price;
      TextView moneyIncludeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeOrderPrice == null) {
        break missingId;
      }

      // The root is cast again for the private constructor, which stores it in both rootView and
      // includeOrderRoot.
      return new IncludeMoneyOrderMoreBinding((ConstraintLayout) rootView, includeOrderRoot,
          includeSpace, moneyIncludeOrderInfo, moneyIncludeOrderName, moneyIncludeOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
