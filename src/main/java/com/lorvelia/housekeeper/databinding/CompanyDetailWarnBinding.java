/*
 * Binds a layout made of a single TCustomPingFangRegularTextView, so the root and tvWarn are the
 * same object and no child lookup is needed.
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

public final class CompanyDetailWarnBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvWarn;

  private CompanyDetailWarnBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView tvWarn) {
    this.rootView = rootView;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind receives the text view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.company_detail_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailWarnBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups of the multi-view bindings; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWarn is the root itself, cast to the text view type; a layout whose root is another class
    // throws ClassCastException here.
    TCustomPingFangRegularTextView tvWarn = (TCustomPingFangRegularTextView) rootView;

    return new CompanyDetailWarnBinding((TCustomPingFangRegularTextView) rootView, tvWarn);
  }
}
