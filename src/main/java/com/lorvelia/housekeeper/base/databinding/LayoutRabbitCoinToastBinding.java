/*
 * Binds the coin toast layout: `inflate` builds `R.layout.layout_rabbit_coin_toast`, attaches it
 * to a parent if asked, and passes the root to `bind`. `bind` resolves the coin image, the amount
 * text and the message text. The root must be a `LinearLayout`, but unlike the child views it is
 * not looked up, only cast. If any of the three children is missing, binding throws a
 * `NullPointerException` naming that child's resource id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutRabbitCoinToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRabbitCoin;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvToastContent;

  private LayoutRabbitCoinToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRabbitCoin, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivRabbitCoin = ivRabbitCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRabbitCoinToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRabbitCoinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with `attachToRoot` false so the root's layout params suit that parent
    // while the returned view is still the unattached root.
    View root = inflater.inflate(R.layout.layout_rabbit_coin_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRabbitCoinToastBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go image, amount, content; `id` always holds the id being tried, so the thrown
    // message names the first one not found beneath the root.
    missingId: {
      id = R.id.ivRabbitCoin;
      ImageView ivRabbitCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRabbitCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvToastContent;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The cast of the root comes only after all three lookups succeed, so a non-`LinearLayout`
      // root with all children present fails here with `ClassCastException`.
      return new LayoutRabbitCoinToastBinding((LinearLayout) rootView, ivRabbitCoin, tvCoinAmount,
          tvToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
