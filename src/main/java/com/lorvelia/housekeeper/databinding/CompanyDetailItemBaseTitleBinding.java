/*
 * Wraps a layout made of one TMUISuperTextView that serves as both the root and the
 * companyHeadItemTitle field. Both inflate overloads route through bind, which needs no ID lookup
 * because the only bound view is the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailItemBaseTitleBinding implements ViewBinding {
  @NonNull
  private final TMUISuperTextView rootView;

  @NonNull
  public final TMUISuperTextView companyHeadItemTitle;

  private CompanyDetailItemBaseTitleBinding(@NonNull TMUISuperTextView rootView,
      @NonNull TMUISuperTextView companyHeadItemTitle) {
    this.rootView = rootView;
    this.companyHeadItemTitle = companyHeadItemTitle;
  }

  @Override
  @NonNull
  public TMUISuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_item_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemBaseTitleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a holder with a null root
    // and title would be returned instead of failing at the call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, which is the only failure left once
    // rootView is non-null.
    TMUISuperTextView companyHeadItemTitle = (TMUISuperTextView) rootView;
    return new CompanyDetailItemBaseTitleBinding((TMUISuperTextView) rootView,
        companyHeadItemTitle);
  }
}
