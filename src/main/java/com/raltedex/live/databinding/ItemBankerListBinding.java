/*
 * Gives typed access to the three child views of an item_banker_list row: one image and two text
 * views. inflate builds the row and passes its root to bind, and bind checks that every child
 * exists before building the immutable binding. bind also works on a row that was already
 * inflated, such as a recycled list item.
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

/**
 * The constructor is private, so instances come only from bind and hold non-null views.
 */
public final class ItemBankerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBankerNickname;

  @NonNull
  public final TextView tvCoins;

  private ItemBankerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvBankerNickname, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBankerNickname = tvBankerNickname;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root, which bind needs. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_banker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankerListBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String idName;
    // Lookups run in field order. For example, a row missing both tv_banker_nickname and tv_coins
    // fails on tvBankerNickname.
    missingId: {
      id = R.id.iv_check;
      idName = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_banker_nickname;
      idName = "tvBankerNickname";
      TextView tvBankerNickname = rootView.findViewById(id);
      if (tvBankerNickname == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      idName = "tvCoins";
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ItemBankerListBinding((LinearLayout) rootView, ivCheck, tvBankerNickname,
          tvCoins);
    }
    // The message names the binding field, e.g. "Missing required view with ID: ivCheck", not the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
