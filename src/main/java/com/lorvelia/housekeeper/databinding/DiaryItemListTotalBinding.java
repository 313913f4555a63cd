/*
 * Binds a total row under a LinearLayoutCompat root, holding brand, price and product-name views.
 * It uses the same three ids as DiaryItemListBinding, but its product-name view is a
 * TCustomPingFangMediumTextView. Inflation always ends in bind. bind checks ids in field order and
 * returns all three non-null or throws naming the first missing one.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DiaryItemListTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrand;

  @NonNull
  public final TCustomTypefaceTextView tvPrice;

  /**
   * The declared type differs from DiaryItemListBinding's field of the same id. The view in
   * diary_item_list_total must be this Medium type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvProductName;

  private DiaryItemListTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TCustomPingFangRegularTextView tvBrand, @NonNull TCustomTypefaceTextView tvPrice,
      @NonNull TCustomPingFangMediumTextView tvProductName) {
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
  public static DiaryItemListTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the total row root itself for bind; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.diary_item_list_total, parent, false);
    // A true flag calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is tv_brand, tv_price, tv_product_name; e.g. with only tv_product_name absent,
    // id ends as R.id.tv_product_name when the block is left.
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
      TCustomPingFangMediumTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DiaryItemListTotalBinding((LinearLayoutCompat) rootView, tvBrand, tvPrice,
          tvProductName);
    }
    // The message is built from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
