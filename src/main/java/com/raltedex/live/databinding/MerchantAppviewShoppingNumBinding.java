/*
 * Gives typed access to the merchant_appview_shopping_num layout: an icon, an inner LinearLayout
 * and a text view inside a FrameLayout root. inflate builds the tree, then bind looks up the three
 * children by ID and creates the binding only if every one is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantAppviewShoppingNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMerchantNum;

  @NonNull
  public final TextView tvDec;

  private MerchantAppviewShoppingNumBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMerchantNum, @NonNull TextView tvDec) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMerchantNum = llMerchantNum;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantAppviewShoppingNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAppviewShoppingNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when not attaching; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.merchant_appview_shopping_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAppviewShoppingNumBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // If iv_icon is present but ll_merchant_num is not, missingName is llMerchantNum when the
    // break jumps to the throw, and tv_dec is not searched.
    missingId: {
      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "llMerchantNum";
      LinearLayout llMerchantNum = rootView.findViewById(R.id.ll_merchant_num);
      if (llMerchantNum == null) {
        break missingId;
      }

      missingName = "tvDec";
      // findViewById searches the root and its descendants, so an ID used twice in the layout
      // yields the first match it meets.
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new MerchantAppviewShoppingNumBinding((FrameLayout) rootView, ivIcon, llMerchantNum,
          tvDec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
