/*
 * Binds the decoration_company_more_filter_item_layout_new layout, whose root view is a
 * TMUIRoundButton. That same object is stored as both the root and tvFilter, so changes made
 * through either field affect one button. The inflate overloads always finish in bind, which
 * rejects a null root and then casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DecorationCompanyMoreFilterItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private DecorationCompanyMoreFilterItemLayoutNewBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_company_more_filter_item_layout_new, parent, false);
    // Attaching is done by addView after inflation, with attachToRoot false; attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutNewBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull only documents the contract and does not stop a null at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: tvFilter is the root itself, and any other root class throws
    // ClassCastException.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new DecorationCompanyMoreFilterItemLayoutNewBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
