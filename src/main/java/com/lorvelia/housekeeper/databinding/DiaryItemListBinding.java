/*
 * Wraps one list row whose root is a LinearLayoutCompat holding brand, price and product-name text
 * views, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which checks each child id in a fixed order. bind either returns a
 * binding with every field non-null or throws naming the first absent id. A view that was already
 * inflated from the same layout can be passed to bind directly.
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

public final class DiaryItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrand;

  @NonNull
  public final TCustomTypefaceTextView tvPrice;

  @NonNull
  public final TCustomPingFangRegularTextView tvProductName;

  private DiaryItemListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DiaryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout_ attributes against,
    // so a caller that adds this row later should supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root itself rather than the parent, which
    // bind needs; attachment is done by hand just below.
    View root = inflater.inflate(R.layout.diary_item_list, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DiaryItemListBinding((LinearLayoutCompat) rootView, tvBrand, tvPrice,
          tvProductName);
    }
    // Turns the numeric id left in id into its resource name for the message, e.g. tv_price when
    // tv_brand was found but tv_price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
