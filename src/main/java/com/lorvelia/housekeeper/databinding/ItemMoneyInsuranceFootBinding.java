/*
 * Wraps the root of the item_money_insurance_foot layout, which has no child views to look up.
 * bind does no id search: it checks rootView for null and casts it to ConstraintLayout. It then
 * stores that one object as both the root and moneyIncludeInsuranceRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemMoneyInsuranceFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moneyIncludeInsuranceRoot;

  private ItemMoneyInsuranceFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moneyIncludeInsuranceRoot) {
    this.rootView = rootView;
    this.moneyIncludeInsuranceRoot = moneyIncludeInsuranceRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyInsuranceFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyInsuranceFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_insurance_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyInsuranceFootBinding bind(@NonNull View rootView) {
    // With no lookups here that would fail on a null root, this explicit check supplies the
    // NullPointerException, with rootView as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout moneyIncludeInsuranceRoot = (ConstraintLayout) rootView;

    return new ItemMoneyInsuranceFootBinding((ConstraintLayout) rootView,
        moneyIncludeInsuranceRoot);
  }
}
