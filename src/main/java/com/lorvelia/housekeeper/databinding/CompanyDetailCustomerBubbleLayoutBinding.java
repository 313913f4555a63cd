/*
 * Wraps the company_detail_customer_bubble_layout, whose root is itself a BubbleLayout with no
 * child views bound, so the holder carries only that root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;

public final class CompanyDetailCustomerBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  private CompanyDetailCustomerBubbleLayoutBinding(@NonNull BubbleLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCustomerBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCustomerBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_customer_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCustomerBubbleLayoutBinding bind(@NonNull View rootView) {
    // No child ids are looked up here, so this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new CompanyDetailCustomerBubbleLayoutBinding((BubbleLayout) rootView);
  }
}
