/*
 * Wraps a LinearLayout-rooted layout with a recalculation button, an included edit item, and two
 * result TextViews. Both inflate overloads end in bind. bind looks these up in a fixed order: the
 * button, then the edit item, then the result text, then its title. It stops at the first one
 * missing, so a binding is built only when all four exist, and its final fields keep the views
 * found at that moment.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class UcenterActivityCalculatorRecalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecalculation;

  /**
   * Nested binding for the included linear_unit_price view, so the item's own children are reached
   * through it and not through this class.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearUnitPrice;

  @NonNull
  public final TextView txtCountResult;

  @NonNull
  public final TextView txtCountResultTitle;

  private UcenterActivityCalculatorRecalculationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecalculation, @NonNull UcenterCalculatorEditItemBinding linearUnitPrice,
      @NonNull TextView txtCountResult, @NonNull TextView txtCountResultTitle) {
    this.rootView = rootView;
    this.btnRecalculation = btnRecalculation;
    this.linearUnitPrice = linearUnitPrice;
    this.txtCountResult = txtCountResult;
    this.txtCountResultTitle = txtCountResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorRecalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorRecalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_recalculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorRecalculationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_recalculation;
      Button btnRecalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculation == null) {
        break missingId;
      }

      // id is overwritten before every lookup, so after a break it holds the ID that failed. For
      // example, if the button is found but linear_unit_price is not, the message names
      // linear_unit_price and the two TextViews are never looked up.
      id = R.id.linear_unit_price;
      View linearUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearUnitPrice == null) {
        break missingId;
      }
      // The included view is wrapped before the TextView lookups, so anything this call throws
      // comes before those checks.
      UcenterCalculatorEditItemBinding binding_linearUnitPrice = UcenterCalculatorEditItemBinding.bind(linearUnitPrice);

      id = R.id.txt_count_result;
      TextView txtCountResult = ViewBindings.findChildViewById(rootView, id);
      if (txtCountResult == null) {
        break missingId;
      }

      id = R.id.txt_count_result_title;
      TextView txtCountResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountResultTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new UcenterActivityCalculatorRecalculationBinding((LinearLayout) rootView,
          btnRecalculation, binding_linearUnitPrice, txtCountResult, txtCountResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
