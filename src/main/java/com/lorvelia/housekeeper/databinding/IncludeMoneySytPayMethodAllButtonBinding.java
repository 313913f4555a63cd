/*
 * Wraps the include_money_syt_pay_method_all_button layout, whose ConstraintLayout root is the
 * only view it exposes, under two names. bind performs no child lookups, so it never raises a
 * missing-ID error.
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

public final class IncludeMoneySytPayMethodAllButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moneyIncludeSytRoot;

  private IncludeMoneySytPayMethodAllButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moneyIncludeSytRoot) {
    this.rootView = rootView;
    this.moneyIncludeSytRoot = moneyIncludeSytRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoneySytPayMethodAllButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoneySytPayMethodAllButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself reaches bind; attaching happens afterwards
    // only on request.
    View root = inflater.inflate(R.layout.include_money_syt_pay_method_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneySytPayMethodAllButtonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and the
    // binding would hold null in two non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a ConstraintLayout throws ClassCastException
    // here.
    ConstraintLayout moneyIncludeSytRoot = (ConstraintLayout) rootView;

    return new IncludeMoneySytPayMethodAllButtonBinding((ConstraintLayout) rootView,
        moneyIncludeSytRoot);
  }
}
