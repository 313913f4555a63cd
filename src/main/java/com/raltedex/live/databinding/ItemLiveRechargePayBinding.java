/*
 * Binds the item_live_recharge_pay layout, a LinearLayout root holding a logo image and a name
 * text, to typed fields. inflate builds the view tree and hands it to bind. bind resolves both
 * children and fails fast if either is missing.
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

public final class ItemLiveRechargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private ItemLiveRechargePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are generated, but the view is attached only through
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRechargePayBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Only two children are checked: iv_logo first, then tv_name. The label break skips
    // construction, and the thrown message names whichever of the two was missing first.
    missingId: {
      id = R.id.iv_logo;
      missingName = "ivLogo";
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the bound view itself to be a LinearLayout.
      return new ItemLiveRechargePayBinding((LinearLayout) rootView, ivLogo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
