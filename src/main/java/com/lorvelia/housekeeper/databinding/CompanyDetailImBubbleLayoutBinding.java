/*
 * Wraps the company_detail_im_bubble_layout layout, whose root is a single
 * TCustomPingFangRegularTextView with no child views to look up. Both inflate overloads delegate
 * to bind, which checks for null and casts the root.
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

public final class CompanyDetailImBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  private CompanyDetailImBubbleLayoutBinding(@NonNull TCustomPingFangRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailImBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailImBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.company_detail_im_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailImBubbleLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and produce a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TCustomPingFangRegularTextView.
    return new CompanyDetailImBubbleLayoutBinding((TCustomPingFangRegularTextView) rootView);
  }
}
