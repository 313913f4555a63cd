/*
 * Binds a layout whose root is itself the only view, a custom text view, so bind does no child
 * lookups and just wraps the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DecorationCompanyFilterAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  private DecorationCompanyFilterAreaLayoutBinding(@NonNull TCustomTypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyFilterAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyFilterAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.decoration_company_filter_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyFilterAreaLayoutBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail here, so an explicit null check gives a clear message
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TCustomTypefaceTextView.
    return new DecorationCompanyFilterAreaLayoutBinding((TCustomTypefaceTextView) rootView);
  }
}
