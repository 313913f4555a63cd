/*
 * Holds the two children of the sign item, an ImageView and a TMUIRoundButton under a LinearLayout
 * root, each found once by id in bind. Both inflate overloads end in bind, which throws if either
 * id is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DecorationCompanySignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TMUIRoundButton tvDes;

  /**
   * Only bind calls this, and only after both lookups have passed.
   */
  private DecorationCompanySignItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TMUIRoundButton tvDes) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanySignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off so the returned view is the item's own LinearLayout;
    // addView then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.decoration_company_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanySignItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // Lookups run as iv_flag then tv_des, so if both are absent the message names iv_flag,
      // because the first break wins.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIRoundButton tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a root of another type throws
      // ClassCastException here.
      return new DecorationCompanySignItemBinding((LinearLayout) rootView, ivFlag, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
