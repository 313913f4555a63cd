/*
 * Binds the layout ucenter_activity_calculator_coating_price, a ScrollView holding one included
 * layout. The included layout is wrapped in its own UcenterCalculatorEditItemBinding. Both inflate
 * overloads lead to bind. bind finds the included layout's root by ID, binds it with the nested
 * binding class, then builds this object. If the included view is absent, it throws an exception
 * naming linear_unit_price.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityCalculatorCoatingPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearUnitPrice;

  private UcenterActivityCalculatorCoatingPriceBinding(@NonNull ScrollView rootView,
      @NonNull UcenterCalculatorEditItemBinding linearUnitPrice) {
    this.rootView = rootView;
    this.linearUnitPrice = linearUnitPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attachment is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_coating_price, parent, false);
    // Adding to parent needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Finds the included layout's root by its include ID, searching below the root.
      View linearUnitPrice = ViewBindings.findChildViewById(rootView, R.id.linear_unit_price);
      if (linearUnitPrice == null) {
        // Here id is set only on the failure path, because there is a single lookup to report.
        id = R.id.linear_unit_price;
        break missingId;
      }
      // The found view is handed to the nested class's bind, which applies its own checks to the
      // included layout.
      UcenterCalculatorEditItemBinding binding_linearUnitPrice = UcenterCalculatorEditItemBinding.bind(linearUnitPrice);

      // The cast requires the root to be a ScrollView, or ClassCastException is thrown.
      return new UcenterActivityCalculatorCoatingPriceBinding((ScrollView) rootView,
          binding_linearUnitPrice);
    }
    // Converts the ID to its package:type/entry name, ending in id/linear_unit_price, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
