/*
 * Binds bill_recycle_item_header, a RelativeLayout root with a filter image and three header text
 * views. Unlike the other children, billHeaderLayout is not looked up by id: bind takes the root
 * itself, so that field and getRoot return the same object. The other four views are found in a
 * fixed order, and the first absent one stops bind with a NullPointerException naming its id. Both
 * inflate overloads go through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * A view binding class for the layout file <code>bill_recycle_item_header.xml</code>.
 */
@SuppressWarnings("all")
public final class BillRecycleItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final RelativeLayout billHeaderLayout;

  @NonNull
  public final ImageView billIvHeaderFilter;

  @NonNull
  public final TCustomPingFangRegularTextView billTvHeaderDate;

  @NonNull
  public final TCustomPingFangRegularTextView billTvHeaderExpenses;

  @NonNull
  public final TCustomPingFangRegularTextView billTvHeaderIncome;

  private BillRecycleItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout billHeaderLayout, @NonNull ImageView billIvHeaderFilter,
      @NonNull TCustomPingFangRegularTextView billTvHeaderDate,
      @NonNull TCustomPingFangRegularTextView billTvHeaderExpenses,
      @NonNull TCustomPingFangRegularTextView billTvHeaderIncome) {
    this.rootView = rootView;
    this.billHeaderLayout = billHeaderLayout;
    this.billIvHeaderFilter = billIvHeaderFilter;
    this.billTvHeaderDate = billTvHeaderDate;
    this.billTvHeaderExpenses = billTvHeaderExpenses;
    this.billTvHeaderIncome = billTvHeaderIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.bill_recycle_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillRecycleItemHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout billHeaderLayout = (RelativeLayout) rootView;

      id = R.id.bill_iv_header_filter;
      ImageView billIvHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (billIvHeaderFilter == null) {
        break missingId;
      }

      id = R.id.bill_tv_header_date;
      // The date, expenses and income lookups share one type, so the type check cannot tell them
      // apart; only the id does.
      TCustomPingFangRegularTextView billTvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (billTvHeaderDate == null) {
        break missingId;
      }

      id = R.id.bill_tv_header_expenses;
      TCustomPingFangRegularTextView billTvHeaderExpenses = ViewBindings.findChildViewById(rootView, id);
      if (billTvHeaderExpenses == null) {
        break missingId;
      }

      id = R.id.bill_tv_header_income;
      TCustomPingFangRegularTextView billTvHeaderIncome = ViewBindings.findChildViewById(rootView, id);
      if (billTvHeaderIncome == null) {
        break missingId;
      }

      return new BillRecycleItemHeaderBinding((RelativeLayout) rootView, billHeaderLayout,
          billIvHeaderFilter, billTvHeaderDate, billTvHeaderExpenses, billTvHeaderIncome);
    }
    // Example: with the filter image present and bill_tv_header_date absent, id holds
    // R.id.bill_tv_header_date here, and expenses and income are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
