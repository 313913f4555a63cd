/*
 * Binds the decoration_company_more_filter_item_layout_for_home_tab layout, whose root is a single
 * TMUIRoundButton. getRoot and tvFilter return that same button. bind performs no ID lookup; it
 * checks the root for null, casts it and passes it to the private constructor twice.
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

public final class DecorationCompanyMoreFilterItemLayoutForHomeTabBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private DecorationCompanyMoreFilterItemLayoutForHomeTabBinding(@NonNull TMUIRoundButton rootView,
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
  public static DecorationCompanyMoreFilterItemLayoutForHomeTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutForHomeTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. The view is attached by addView,
    // and only when attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.decoration_company_more_filter_item_layout_for_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutForHomeTabBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check of the layout's shape: a root that is not a TMUIRoundButton
    // throws ClassCastException.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new DecorationCompanyMoreFilterItemLayoutForHomeTabBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
