/*
 * Binds the shop_item_trade_msg layout, exposing a LinearLayout root, an arrow image and three
 * text views (tvContent, tvNickName, tvTime). Either inflate overload or a direct bind call
 * produces an instance. bind reaches the private constructor only once all four ids resolve under
 * the root.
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

public final class ShopItemTradeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ShopItemTradeMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false keeps root as the layout's own root rather than parent. The later addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_item_trade_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemTradeMsgBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // Each null lookup breaks out with the field name just stored. With tv_nick_name missing, the
    // message ends "tvNickName" and tv_time is not searched.
    missingId: {
      missingId = "ivArrowDown";
      ImageView ivArrowDown = (ImageView) rootView.findViewById(R.id.iv_arrow_down);
      if (ivArrowDown == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = (TextView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a tree whose root is not a LinearLayout.
      return new ShopItemTradeMsgBinding((LinearLayout) rootView, ivArrowDown, tvContent,
          tvNickName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
