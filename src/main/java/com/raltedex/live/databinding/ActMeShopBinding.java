/*
 * Binds the act_me_shop layout, a NestedScrollView root with four LinearLayout entries, so callers
 * reach them through fields instead of findViewById. bind looks up the four rows in declaration
 * order and creates a binding only when all are found; otherwise a NullPointerException names the
 * first missing field. inflate builds the tree from the layout resource and then calls bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActMeShopBinding implements ViewBinding {
  /**
   * The scroll container itself; getRoot hands it out, and the cast in bind requires the inflated
   * root to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMountsShop;

  @NonNull
  public final LinearLayout llMyMounts;

  @NonNull
  public final LinearLayout llShopMyOrder;

  @NonNull
  public final LinearLayout llShopMyShop;

  private ActMeShopBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llMountsShop,
      @NonNull LinearLayout llMyMounts, @NonNull LinearLayout llShopMyOrder,
      @NonNull LinearLayout llShopMyShop) {
    this.rootView = rootView;
    this.llMountsShop = llMountsShop;
    this.llMyMounts = llMyMounts;
    this.llShopMyOrder = llShopMyOrder;
    this.llShopMyShop = llShopMyShop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_me_shop, parent, false);
    // addView runs before bind, so passing attachToParent true with a null parent fails here and
    // bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeShopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // e.g. if ll_shop_my_order is not in the tree, missingId holds llShopMyOrder at the break and
    // ll_shop_my_shop is never looked up.
    missingId: {
      missingId = "llMountsShop";
      LinearLayout llMountsShop = rootView.findViewById(R.id.ll_mounts_shop);
      if (llMountsShop == null) {
        break missingId;
      }

      missingId = "llMyMounts";
      LinearLayout llMyMounts = rootView.findViewById(R.id.ll_my_mounts);
      if (llMyMounts == null) {
        break missingId;
      }

      missingId = "llShopMyOrder";
      LinearLayout llShopMyOrder = rootView.findViewById(R.id.ll_shop_my_order);
      if (llShopMyOrder == null) {
        break missingId;
      }

      missingId = "llShopMyShop";
      LinearLayout llShopMyShop = rootView.findViewById(R.id.ll_shop_my_shop);
      if (llShopMyShop == null) {
        break missingId;
      }

      return new ActMeShopBinding((NestedScrollView) rootView, llMountsShop, llMyMounts,
          llShopMyOrder, llShopMyShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
