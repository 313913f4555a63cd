/*
 * Binds the sell_item_good layout: a ConstraintLayout root holding a top-rounded image, a
 * description, tvKdCount and a price text view. Callers inflate through either overload or pass an
 * existing tree to bind. Both routes reach the private constructor only once all four ids resolve,
 * so no field is null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.shop.appview.TopRoundImageView;

public final class SellItemGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopRoundImageView ivSell;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKdCount;

  @NonNull
  public final TextView tvPrice;

  private SellItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull TopRoundImageView ivSell,
      @NonNull TextView tvDesc, @NonNull TextView tvKdCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.tvDesc = tvDesc;
    this.tvKdCount = tvKdCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. With true, the inflater would
    // return parent instead, which bind would then cast and search. Attaching afterwards via
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.sell_item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellItemGoodBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // Lookups run in field order, so the reported name is the first missing one. Without iv_sell,
    // the message ends "ivSell" even if tv_price is also absent.
    missingId: {
      missingId = "ivSell";
      TopRoundImageView ivSell = (TopRoundImageView) rootView.findViewById(R.id.iv_sell);
      if (ivSell == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvKdCount";
      TextView tvKdCount = (TextView) rootView.findViewById(R.id.tv_kd_count);
      if (tvKdCount == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      return new SellItemGoodBinding((ConstraintLayout) rootView, ivSell, tvDesc, tvKdCount,
          tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
