/*
 * Binds the layout ucenter_activity_calculator_coating, whose binding holds only its ScrollView
 * root and no child fields. The inflate overloads funnel into bind, which checks the root for null
 * and casts it. Because there are no child lookups, no missing-view exception can occur here.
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

public final class UcenterActivityCalculatorCoatingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private UcenterActivityCalculatorCoatingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes the root's layout params, and
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_coating, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorCoatingBinding bind(@NonNull View rootView) {
    // An explicit null check is the only guard here, since there are no child lookups that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a ScrollView.
    return new UcenterActivityCalculatorCoatingBinding((ScrollView) rootView);
  }
}
