/*
 * Wraps the diary_item_single_list layout, a LinearLayoutCompat row with brand, price and
 * product-name text views. inflate creates the row and passes its root to bind, which finds the
 * three children by id and keeps them in final fields for callers to fill. The price view uses a
 * different text view type from the other two.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DiaryItemSingleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrand;

  @NonNull
  public final TCustomTypefaceTextView tvPrice;

  @NonNull
  public final TCustomPingFangRegularTextView tvProductName;

  private DiaryItemSingleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TCustomPingFangRegularTextView tvBrand, @NonNull TCustomTypefaceTextView tvPrice,
      @NonNull TCustomPingFangRegularTextView tvProductName) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself rather than parent, so bind receives the right
    // root. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_item_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemSingleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order is brand, price, product name, and the first missing id is the one named. With
    // tv_price and tv_product_name both absent, the message names tv_price.
    missingId: {
      id = R.id.tv_brand;
      TCustomPingFangRegularTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TCustomTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TCustomPingFangRegularTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayoutCompat.
      return new DiaryItemSingleListBinding((LinearLayoutCompat) rootView, tvBrand, tvPrice,
          tvProductName);
    }
    // The exception reports the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
