/*
 * Wraps a ScrollView-rooted layout holding one included edit item with ID linear_unit_price. The
 * inflate overloads both end in bind. bind finds that item and wraps it in a
 * UcenterCalculatorEditItemBinding, then stores the root and that nested binding in final fields.
 * If the item cannot be found, it throws with the item's resource name.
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

@SuppressWarnings("all")
public final class UcenterActivityCalculatorWallpaperPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding built from the linear_unit_price view, through which the edit item's inner
   * views are reached.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearUnitPrice;

  private UcenterActivityCalculatorWallpaperPriceBinding(@NonNull ScrollView rootView,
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
  public static UcenterActivityCalculatorWallpaperPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorWallpaperPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching. The add below handles attachment on request.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_wallpaper_price, parent, false);
    // Requires a non-null parent, since addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorWallpaperPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error below can name it.
    int id;
    missingId: {
      id = R.id.linear_unit_price;
      View linearUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearUnitPrice == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearUnitPrice = UcenterCalculatorEditItemBinding.bind(linearUnitPrice);

      // The cast requires a ScrollView root, and any other root type throws ClassCastException.
      return new UcenterActivityCalculatorWallpaperPriceBinding((ScrollView) rootView, binding_linearUnitPrice);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
