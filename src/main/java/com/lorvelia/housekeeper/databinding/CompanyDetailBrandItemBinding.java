/*
 * Binds a layout whose root is a TCustomPingFangRegularTextView and exposes that one view twice,
 * as the root and as companyHeadList, with no child lookups. Both inflate overloads build the view
 * and hand it to bind, which checks for null and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailBrandItemBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  /**
   * The same instance as rootView, not a child of it, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final TCustomPingFangRegularTextView companyHeadList;

  private CompanyDetailBrandItemBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView companyHeadList) {
    this.rootView = rootView;
    this.companyHeadList = companyHeadList;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. The root joins parent solely through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBrandItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rootView itself instead of searching its children is what makes both fields point to
    // one view. A root of any other type throws ClassCastException here.
    TCustomPingFangRegularTextView companyHeadList = (TCustomPingFangRegularTextView) rootView;

    return new CompanyDetailBrandItemBinding((TCustomPingFangRegularTextView) rootView,
        companyHeadList);
  }
}
