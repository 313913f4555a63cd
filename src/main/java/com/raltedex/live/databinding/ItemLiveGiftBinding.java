/*
 * Binds the item_live_gift layout, whose FrameLayout root holds two image views and three text
 * views. The inflate overloads create the tree and delegate to bind. bind checks the five children
 * in field order and builds the binding only when none is absent; otherwise it throws with the
 * first missing field's name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIsAward;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvIsMuch;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivIsAward, @NonNull TextView tvGiftName, @NonNull TextView tvIsMuch,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivIsAward = ivIsAward;
    this.tvGiftName = tvGiftName;
    this.tvIsMuch = tvIsMuch;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view as
    // the item root, which is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    missingId: {
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        missingId = "ivGift";
        break missingId;
      }

      // Lookups run in field order. If both iv_is_award and tv_price are absent, the error names
      // ivIsAward and the later IDs are never searched.
      ImageView ivIsAward = rootView.findViewById(R.id.iv_is_award);
      if (ivIsAward == null) {
        missingId = "ivIsAward";
        break missingId;
      }

      TextView tvGiftName = rootView.findViewById(R.id.tv_gift_name);
      if (tvGiftName == null) {
        missingId = "tvGiftName";
        break missingId;
      }

      TextView tvIsMuch = rootView.findViewById(R.id.tv_is_much);
      if (tvIsMuch == null) {
        missingId = "tvIsMuch";
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      // The FrameLayout cast comes last: a root of another type passes every child lookup and then
      // throws ClassCastException here.
      return new ItemLiveGiftBinding((FrameLayout) rootView, ivGift, ivIsAward, tvGiftName,
          tvIsMuch, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
