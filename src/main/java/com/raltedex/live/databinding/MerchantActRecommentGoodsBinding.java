/*
 * Wraps the root LinearLayout of the merchant_act_recomment_goods layout without exposing any
 * child views; inflate builds the tree, and bind only checks the root and casts it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantActRecommentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MerchantActRecommentGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_act_recomment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case reported by name, here the
    // parameter's.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new MerchantActRecommentGoodsBinding((LinearLayout) rootView);
  }
}
