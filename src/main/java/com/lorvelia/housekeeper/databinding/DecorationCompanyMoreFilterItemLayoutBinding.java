/*
 * Wraps the decoration_company_more_filter_item_layout layout, whose root is itself a
 * TMUIRoundButton. rootView and tvFilter therefore refer to one object. The inflate overloads
 * inflate the layout and hand its root to bind, which checks for null, casts and constructs
 * without any ID lookup.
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

public final class DecorationCompanyMoreFilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private DecorationCompanyMoreFilterItemLayoutBinding(@NonNull TMUIRoundButton rootView,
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
  public static DecorationCompanyMoreFilterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_company_more_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyMoreFilterItemLayoutBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is @NonNull, because the annotation is not enforced
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so no child is searched for; a root of any other class throws
    // ClassCastException here.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new DecorationCompanyMoreFilterItemLayoutBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
