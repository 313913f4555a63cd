/*
 * Binds company_tab_filter_flex_text_second, a layout made up only of a TBoldRoundButton. tvFilter
 * and getRoot expose the same button object. bind performs a null check and a cast, with no child
 * lookups, so it cannot fail for a missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.filter.TBoldRoundButton;

public final class CompanyTabFilterFlexTextSecondBinding implements ViewBinding {
  @NonNull
  private final TBoldRoundButton rootView;

  @NonNull
  public final TBoldRoundButton tvFilter;

  private CompanyTabFilterFlexTextSecondBinding(@NonNull TBoldRoundButton rootView,
      @NonNull TBoldRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TBoldRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTabFilterFlexTextSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTabFilterFlexTextSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and followed by a manual addView, so with attachToParent set the
    // parent argument must be non-null.
    View root = inflater.inflate(R.layout.company_tab_filter_flex_text_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTabFilterFlexTextSecondBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the inflated root is not a TBoldRoundButton.
    TBoldRoundButton tvFilter = (TBoldRoundButton) rootView;

    return new CompanyTabFilterFlexTextSecondBinding((TBoldRoundButton) rootView, tvFilter);
  }
}
