/*
 * Binds the item_shop_mystore layout to typed final fields: the LinearLayout root, an image, two
 * TMUIPingFangMediumTextView labels and a plain TextView. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then pass the root to bind. bind looks up
 * the four children in a fixed order and fails on the first one it cannot find.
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

public final class ItemShopMystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  /**
   * bind assigns findViewById's generic result to this type, so the view with id tv_price must be
   * this class or a subclass.
   */
  @NonNull
  public final TMUIPingFangMediumTextView tvPrice;

  @NonNull
  public final TMUIPingFangMediumTextView tvShop;

  @NonNull
  public final TextView tvShopPush;

  private ItemShopMystoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull TMUIPingFangMediumTextView tvPrice, @NonNull TMUIPingFangMediumTextView tvShop,
      @NonNull TextView tvShopPush) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvShopPush = tvShopPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a parent with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_mystore, parent, false);
    // parent is nullable in the signature, but addView needs it, so passing attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_shop;
      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TMUIPingFangMediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      missingId = "tvShop";
      TMUIPingFangMediumTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_push;
      missingId = "tvShopPush";
      TextView tvShopPush = rootView.findViewById(id);
      if (tvShopPush == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast assumes the layout's root
      // is a LinearLayout.
      return new ItemShopMystoreBinding((LinearLayout) rootView, ivShop, tvPrice, tvShop,
          tvShopPush);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
