/*
 * Gives typed access to the merchant_appview_goods_push layout: a LinearLayout root holding a
 * goods image, an SVGAImageView, an inner LinearLayout and two text views. inflate creates the
 * views and passes the root to bind, which fetches the five children by ID in a fixed order. It
 * builds the binding only when all are present, and otherwise throws a NullPointerException that
 * names the first absent field.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class MerchantAppviewGoodsPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Typed as SVGAImageView, so the view at iv_svga must be of that class; any other type throws
   * ClassCastException where the lookup is assigned.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final LinearLayout llMerchantGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrices;

  private MerchantAppviewGoodsPushBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull SVGAImageView ivSvga,
      @NonNull LinearLayout llMerchantGoods, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrices) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivSvga = ivSvga;
    this.llMerchantGoods = llMerchantGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrices = tvGoodsPrices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantAppviewGoodsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAppviewGoodsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type; addView attaches afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_appview_goods_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAppviewGoodsPushBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // Lookups run in field order and stop at the first gap: with both iv_svga and tv_goods_prices
    // absent, only ivSvga is reported.
    missingId: {
      missingName = "ivGoods";
      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      missingName = "ivSvga";
      SVGAImageView ivSvga = rootView.findViewById(R.id.iv_svga);
      if (ivSvga == null) {
        break missingId;
      }

      missingName = "llMerchantGoods";
      LinearLayout llMerchantGoods = rootView.findViewById(R.id.ll_merchant_goods);
      if (llMerchantGoods == null) {
        break missingId;
      }

      missingName = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      missingName = "tvGoodsPrices";
      TextView tvGoodsPrices = rootView.findViewById(R.id.tv_goods_prices);
      if (tvGoodsPrices == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new MerchantAppviewGoodsPushBinding((LinearLayout) rootView, ivGoods, ivSvga,
          llMerchantGoods, tvGoodsName, tvGoodsPrices);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
