/*
 * Binds the company_site_area_filter_item layout, whose root is itself the only view: a
 * TCustomPingFangRegularTextView with no child lookups. inflate creates the view and optionally
 * adds it to a parent, then bind casts it and wraps it.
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

public final class CompanySiteAreaFilterItemBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  private CompanySiteAreaFilterItemBinding(@NonNull TCustomPingFangRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_site_area_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteAreaFilterItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a null
    // argument an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TCustomPingFangRegularTextView.
    return new CompanySiteAreaFilterItemBinding((TCustomPingFangRegularTextView) rootView);
  }
}
