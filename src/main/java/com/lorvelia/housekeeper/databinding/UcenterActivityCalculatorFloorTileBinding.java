/*
 * Wraps a layout that has only a ScrollView root and no children bound by ID, so the binding holds
 * nothing but that root. Both inflate overloads end in bind.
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

@SuppressWarnings("all")
public final class UcenterActivityCalculatorFloorTileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private UcenterActivityCalculatorFloorTileBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorFloorTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorFloorTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_floor_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorFloorTileBinding bind(@NonNull View rootView) {
    // Casting null to ScrollView succeeds, so without this check a null root would pass silently
    // and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UcenterActivityCalculatorFloorTileBinding((ScrollView) rootView);
  }
}
