/*
 * Gives typed access to the merchant_item_goods_pushed layout: a LinearLayout root with a text
 * view, an image, another text view and two TMUIPingFangMediumTextView fields. inflate creates the
 * tree and passes the root to bind, which looks up the five children by ID and builds the binding
 * only when all exist.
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

public final class MerchantItemGoodsPushedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view at iv_buy_goods must be a TextView or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBuyGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TMUIPingFangMediumTextView tvPrice;

  @NonNull
  public final TMUIPingFangMediumTextView tvShop;

  private MerchantItemGoodsPushedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBuyGoods, @NonNull ImageView ivShop, @NonNull TextView tvPosition,
      @NonNull TMUIPingFangMediumTextView tvPrice, @NonNull TMUIPingFangMediumTextView tvShop) {
    this.rootView = rootView;
    this.ivBuyGoods = ivBuyGoods;
    this.ivShop = ivShop;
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
  public static MerchantItemGoodsPushedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantItemGoodsPushedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are made for the parent's type; addView then attaches, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.merchant_item_goods_pushed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantItemGoodsPushedBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // ivBuyGoods is searched first, so a layout lacking iv_buy_goods and iv_shop reports
    // ivBuyGoods and stops without searching the other four IDs.
    missingId: {
      missingName = "ivBuyGoods";
      TextView ivBuyGoods = rootView.findViewById(R.id.iv_buy_goods);
      if (ivBuyGoods == null) {
        break missingId;
      }

      missingName = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingName = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingName = "tvPrice";
      // tv_price and tv_shop must both be TMUIPingFangMediumTextView instances; each is cast on
      // assignment.
      TMUIPingFangMediumTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvShop";
      TMUIPingFangMediumTextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MerchantItemGoodsPushedBinding((LinearLayout) rootView, ivBuyGoods, ivShop,
          tvPosition, tvPrice, tvShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
