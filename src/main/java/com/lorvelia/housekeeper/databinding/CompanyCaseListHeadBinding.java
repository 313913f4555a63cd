/*
 * Wraps the company_case_list_head layout, whose root is itself a TFilterHorizontalView. That one
 * view is exposed both as getRoot() and as viewFilter. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root to bind directly.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class CompanyCaseListHeadBinding implements ViewBinding {
  @NonNull
  private final TFilterHorizontalView rootView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  private CompanyCaseListHeadBinding(@NonNull TFilterHorizontalView rootView,
      @NonNull TFilterHorizontalView viewFilter) {
    this.rootView = rootView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public TFilterHorizontalView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCaseListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCaseListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the parent can supply the root's layout
    // parameters but does not receive it yet. The explicit addView below then attaches it. Because
    // addView is called on parent, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_case_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCaseListHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the filter view itself, so no child lookup happens. A root of any other class
    // throws ClassCastException here.
    TFilterHorizontalView viewFilter = (TFilterHorizontalView) rootView;

    return new CompanyCaseListHeadBinding((TFilterHorizontalView) rootView, viewFilter);
  }
}
