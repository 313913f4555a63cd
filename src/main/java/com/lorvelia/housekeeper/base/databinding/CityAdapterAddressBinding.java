/*
 * Binds city_adapter_address, a ConstraintLayout holding a divider View named line, an address
 * title and an address snippet text view. Each inflate variant ends in bind, which finds line,
 * tv_address_snippet and tv_address_title in that order. bind stops at the first missing one with
 * a NullPointerException naming it. The resulting holder is immutable and keeps the three children
 * plus the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CityAdapterAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddressSnippet;

  @NonNull
  public final TCustomPingFangMediumTextView tvAddressTitle;

  private CityAdapterAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TCustomPingFangRegularTextView tvAddressSnippet,
      @NonNull TCustomPingFangMediumTextView tvAddressTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddressSnippet = tvAddressSnippet;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityAdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityAdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.city_adapter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityAdapterAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address_snippet;
      TCustomPingFangRegularTextView tvAddressSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSnippet == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TCustomPingFangMediumTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new CityAdapterAddressBinding((ConstraintLayout) rootView, line, tvAddressSnippet,
          tvAddressTitle);
    }
    // getResourceName turns the stored id into a readable resource name for the message, so the
    // failure points at the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
