/*
 * Wraps the include_coment_dialog_title layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which checks the required
 * children in a fixed order. bind either builds the binding or throws naming the first missing id.
 * The root ConstraintLayout is also stored in the public shop field, so shop and getRoot() return
 * the same object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class IncludeComentDialogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ConstraintLayout shop;

  @NonNull
  public final TCustomPingFangMediumTextView shopPriceInfo;

  @NonNull
  public final TCustomPingFangMediumTextView tvShopContent;

  private IncludeComentDialogTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShop, @NonNull ConstraintLayout shop,
      @NonNull TCustomPingFangMediumTextView shopPriceInfo,
      @NonNull TCustomPingFangMediumTextView tvShopContent) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.shop = shop;
    this.shopPriceInfo = shopPriceInfo;
    this.tvShopContent = tvShopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComentDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComentDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the attach happens below only when asked. A null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_coment_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComentDialogTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after any break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // This cast runs only after iv_shop is found, so a missing iv_shop is reported by id before
      // a root of another type can cause a ClassCastException here.
      ConstraintLayout shop = (ConstraintLayout) rootView;

      id = R.id.shop_price_info;
      TCustomPingFangMediumTextView shopPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_content;
      TCustomPingFangMediumTextView tvShopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContent == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, so every public field of the
      // binding is set.
      return new IncludeComentDialogTitleBinding((ConstraintLayout) rootView, ivShop, shop,
          shopPriceInfo, tvShopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
