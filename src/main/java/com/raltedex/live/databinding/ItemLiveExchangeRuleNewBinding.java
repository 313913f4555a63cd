/*
 * Holds typed references to the item_live_exchange_rule_new layout, whose RelativeLayout root
 * contains a check image, an inner LinearLayout and three text views. bind resolves the five
 * children in field order and fails fast on the first absent one. The inflate overloads only
 * create the tree and hand it to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveExchangeRuleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGiftDescribe;

  @NonNull
  public final TextView tvTicket;

  private ItemLiveExchangeRuleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llItemLayout,
      @NonNull TextView tvDiamonds, @NonNull TextView tvGiftDescribe, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItemLayout = llItemLayout;
    this.tvDiamonds = tvDiamonds;
    this.tvGiftDescribe = tvGiftDescribe;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with its concrete RelativeLayout type, narrowing the View declared by
    // ViewBinding, so callers can use RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for that container
    // type. Attaching is left to the check below, so the return value stays the item root.
    View root = inflater.inflate(R.layout.item_live_exchange_rule_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    missingId: {
      // findViewById searches this view and its descendants only. An ID that other layouts also
      // use, such as tv_ticket, therefore cannot match views outside this item.
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        missingId = "ivCheck";
        break missingId;
      }

      LinearLayout llItemLayout = rootView.findViewById(R.id.ll_item_layout);
      if (llItemLayout == null) {
        missingId = "llItemLayout";
        break missingId;
      }

      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        missingId = "tvDiamonds";
        break missingId;
      }

      TextView tvGiftDescribe = rootView.findViewById(R.id.tv_gift_describe);
      if (tvGiftDescribe == null) {
        missingId = "tvGiftDescribe";
        break missingId;
      }

      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        missingId = "tvTicket";
        break missingId;
      }

      return new ItemLiveExchangeRuleNewBinding((RelativeLayout) rootView, ivCheck, llItemLayout,
          tvDiamonds, tvGiftDescribe, tvTicket);
    }
    // missingId is always set before any break, so the message names exactly one field, for
    // example "Missing required view with ID: tvDiamonds".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
