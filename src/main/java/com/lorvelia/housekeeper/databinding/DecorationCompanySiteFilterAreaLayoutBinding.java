/*
 * Binds a layout whose whole tree is one TCustomTypefaceTextView, so the binding holds only the
 * root and bind does no child lookups.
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

/**
 * Has no child fields; getRoot is the only view it exposes.
 */
public final class DecorationCompanySiteFilterAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  private DecorationCompanySiteFilterAreaLayoutBinding(@NonNull TCustomTypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanySiteFilterAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanySiteFilterAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the text view itself is returned; it is added to parent afterwards
    // only if requested.
    View root = inflater.inflate(R.layout.decoration_company_site_filter_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanySiteFilterAreaLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the per-child checks, since there are no children to
    // verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TCustomTypefaceTextView fails this cast with ClassCastException.
    return new DecorationCompanySiteFilterAreaLayoutBinding((TCustomTypefaceTextView) rootView);
  }
}
