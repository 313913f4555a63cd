/*
 * Binds the layout ucenter_activity_calculator_floor, holding just its ScrollView root and no
 * child fields. Both inflate overloads reach bind, which rejects a null root and casts it. Because
 * there are no child lookups, bind cannot throw a missing-view exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityCalculatorFloorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private UcenterActivityCalculatorFloorBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorFloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the inflater is told not to attach it.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_floor, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorFloorBinding bind(@NonNull View rootView) {
    // The null check stands in for child-lookup validation, which this layout has none of.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ScrollView.
    return new UcenterActivityCalculatorFloorBinding((ScrollView) rootView);
  }
}
