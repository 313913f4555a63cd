/*
 * Inflates the city-selection item layout, or wraps one already inflated, and keeps direct
 * references to its three required children. Both inflate overloads end in bind, which finds each
 * child by ID in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the missing field. bind also needs the root to be a
 * FrameLayout, since it casts to that type.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveSelectCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relContainer;

  @NonNull
  public final TextView tvCitySelected;

  @NonNull
  public final TextView tvNumber;

  private ItemLiveSelectCityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relContainer, @NonNull TextView tvCitySelected,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.relContainer = relContainer;
    this.tvCitySelected = tvCitySelected;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params, and attaching is
    // done by hand next, because inflating with attach set returns the parent instead of the item
    // root that bind needs; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSelectCityBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    missingId: {
      name = "relContainer";
      RelativeLayout relContainer = rootView.findViewById(R.id.rel_container);
      if (relContainer == null) {
        break missingId;
      }

      name = "tvCitySelected";
      TextView tvCitySelected = rootView.findViewById(R.id.tv_city_selected);
      if (tvCitySelected == null) {
        break missingId;
      }

      name = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemLiveSelectCityBinding((FrameLayout) rootView, relContainer, tvCitySelected,
          tvNumber);
    }
    // Example: with rel_container and tv_city_selected found but tv_number absent, the message
    // ends with tvNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
