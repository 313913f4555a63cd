/*
 * Binds the layout ucenter_activity_calculator_curtain_price, a ScrollView with one included
 * layout exposed as a UcenterCalculatorEditItemBinding. Inflation goes through bind. bind locates
 * the include by ID, binds it with the nested class, and wraps both in this object. When the
 * include is absent, bind throws an exception that names linear_unit_price.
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

public final class UcenterActivityCalculatorCurtainPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Exposed as the nested binding so callers use its fields instead of searching the included
   * layout themselves.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearUnitPrice;

  private UcenterActivityCalculatorCurtainPriceBinding(@NonNull ScrollView rootView,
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
  public static UcenterActivityCalculatorCurtainPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorCurtainPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_curtain_price, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorCurtainPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's root is looked up below this layout's root. A null result means the include
      // is absent.
      View linearUnitPrice = ViewBindings.findChildViewById(rootView, R.id.linear_unit_price);
      if (linearUnitPrice == null) {
        // With a single lookup, the ID is recorded only when it is about to be reported.
        id = R.id.linear_unit_price;
        break missingId;
      }
      // The nested bind runs on the included view and performs its own lookups on it.
      UcenterCalculatorEditItemBinding binding_linearUnitPrice = UcenterCalculatorEditItemBinding.bind(linearUnitPrice);

      // The root must be a ScrollView for this cast to succeed.
      return new UcenterActivityCalculatorCurtainPriceBinding((ScrollView) rootView,
          binding_linearUnitPrice);
    }
    // Turns the ID into a readable resource name, ending in id/linear_unit_price, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
