/*
 * Binds the item_live_recharge_payment layout, a LinearLayout root, to its image, selected-marker
 * image and name text views. Inflation and binding are split so existing views can be bound
 * directly through bind. The inflate path always finishes by calling bind.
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

public final class ItemLiveRechargePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemLiveRechargePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root itself, not the
    // parent. The parent is used only for layout params, and it is added to manually afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_recharge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRechargePaymentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The three lookups share one exit. Whichever child is missing first decides missingName, e.g.
    // "ivSelected" when iv_image exists but iv_selected does not.
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      missingName = "ivSelected";
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemLiveRechargePaymentBinding((LinearLayout) rootView, ivImage, ivSelected,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
