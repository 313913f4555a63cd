/*
 * Gives typed access to the merchant_item_goods layout: a LinearLayout root with an image, three
 * text views and two TMUIPingFangMediumTextView fields. inflate creates the tree, and bind looks
 * up the six children by ID in field order. bind builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class MerchantItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvBuyOrPush;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvPosition;

  /**
   * Declared as TMUIPingFangMediumTextView, so the view at tv_price must be of that class or the
   * lookup's assignment throws ClassCastException; the same holds for tvShop.
   */
  @NonNull
  public final TMUIPingFangMediumTextView tvPrice;

  @NonNull
  public final TMUIPingFangMediumTextView tvShop;

  private MerchantItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull TextView tvBuyOrPush, @NonNull TextView tvDec, @NonNull TextView tvPosition,
      @NonNull TMUIPingFangMediumTextView tvPrice, @NonNull TMUIPingFangMediumTextView tvShop) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvBuyOrPush = tvBuyOrPush;
    this.tvDec = tvDec;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView after
    // inflation.
    View root = inflater.inflate(R.layout.merchant_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantItemGoodsBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // If only tv_position is missing, ivShop, tvBuyOrPush and tvDec are found first, then
    // missingName tvPosition is reported and tv_price and tv_shop are skipped.
    missingId: {
      missingName = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingName = "tvBuyOrPush";
      TextView tvBuyOrPush = rootView.findViewById(R.id.tv_buy_or_push);
      if (tvBuyOrPush == null) {
        break missingId;
      }

      missingName = "tvDec";
      // R.id.tv_dec is also read by MerchantAppviewShoppingNumBinding; lookups are confined to
      // this root, so the two layouts do not affect each other.
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingName = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TMUIPingFangMediumTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvShop";
      TMUIPingFangMediumTextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MerchantItemGoodsBinding((LinearLayout) rootView, ivShop, tvBuyOrPush, tvDec,
          tvPosition, tvPrice, tvShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
