/*
 * Binds a layout whose root view is itself a RadioButton, so there are no child lookups and the
 * binding only exposes that root. Both inflate overloads end in bind, which checks for null and
 * then casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailBannerRadioItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private CompanyDetailBannerRadioItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBannerRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBannerRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // Attaching happens only through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.company_detail_banner_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBannerRadioItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before the cast is reached. A view that
    // is not a RadioButton makes the cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CompanyDetailBannerRadioItemBinding((RadioButton) rootView);
  }
}
