/*
 * Binds one row view built from ucenter_calculator_extend_view, whose root is a
 * TScaleHeightLinearLayout holding count and price containers and two TextViews. It can stand
 * alone through inflate, or be applied to a row that is already inflated.
 * UcenterActivityCalculatorBinding.bind calls bind here once per row, so a missing child in any
 * row surfaces as this class's NullPointerException. Each instance refers to views found under the
 * one row root it was bound to.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TScaleHeightLinearLayout;

public final class UcenterCalculatorExtendViewBinding implements ViewBinding {
  @NonNull
  private final TScaleHeightLinearLayout rootView;

  @NonNull
  public final LinearLayout linearCount;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  private UcenterCalculatorExtendViewBinding(@NonNull TScaleHeightLinearLayout rootView,
      @NonNull LinearLayout linearCount, @NonNull LinearLayout linearPrice,
      @NonNull TextView txtCount, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.linearCount = linearCount;
    this.linearPrice = linearPrice;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
  }

  /**
   * Returns the custom TScaleHeightLinearLayout type, matching the cast in bind, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public TScaleHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorExtendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorExtendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.ucenter_calculator_extend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorExtendViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The four ids are searched only below rootView. The calculator screen binds three rows
      // through this method, and each call finds that row's own children even though the rows use
      // the same ids.
      missingId = "linearCount";
      LinearLayout linearCount = rootView.findViewById(R.id.linear_count);
      if (linearCount == null) {
        break missingId;
      }

      missingId = "linearPrice";
      LinearLayout linearPrice = rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingId = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txt_count);
      if (txtCount == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is of any type other than
      // TScaleHeightLinearLayout.
      return new UcenterCalculatorExtendViewBinding((TScaleHeightLinearLayout) rootView,
          linearCount, linearPrice, txtCount, txtPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
