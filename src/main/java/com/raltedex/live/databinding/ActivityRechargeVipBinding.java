/*
 * Gives typed access to the ten child views of the recharge-vip layout, plus its RelativeLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind looks each child up by
 * ID, in declaration order, and returns a fully populated instance or throws on the first missing
 * view. No state is held beyond these final view references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

/**
 * Holds the views of the activity_recharge_vip layout, looked up once by ID.
 */
public final class ActivityRechargeVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMask;

  /**
   * Declared as LinearLayout: bind casts the view with ID rl_recharge to that class, so a change
   * to that view's type in the layout must be mirrored here and in bind.
   */
  @NonNull
  public final LinearLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipExpiryDate;

  @NonNull
  public final FRecyclerView rvRechargeItem;

  @NonNull
  public final FRecyclerView rvRechargeType;

  @NonNull
  public final TextView tvVipExpiryDate;

  @NonNull
  public final TextView tvVipExpiryDateText;

  private ActivityRechargeVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivMask, @NonNull LinearLayout rlRecharge,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVipExpiryDate,
      @NonNull FRecyclerView rvRechargeItem, @NonNull FRecyclerView rvRechargeType,
      @NonNull TextView tvVipExpiryDate, @NonNull TextView tvVipExpiryDateText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
    this.rlRecharge = rlRecharge;
    this.rlTitle = rlTitle;
    this.rlVipExpiryDate = rlVipExpiryDate;
    this.rvRechargeItem = rvRechargeItem;
    this.rvRechargeType = rvRechargeType;
    this.tvVipExpiryDate = tvVipExpiryDate;
    this.tvVipExpiryDateText = tvVipExpiryDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived from a container and nothing is attached;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attachment, if requested, happens
    // separately so that root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_recharge_vip, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeVipBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the error message.
    String missingId;
    // Each null lookup breaks out of this block to the throw, skipping the constructor; falling
    // through every check is the only way to reach the return.
    missingId: {
      missingId = "btnConfirm";
      // Returns null if no view under rootView has this ID; a view of the wrong class under the ID
      // throws ClassCastException here instead.
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivMask";
      ImageView ivMask = (ImageView) rootView.findViewById(R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      missingId = "rlRecharge";
      LinearLayout rlRecharge = (LinearLayout) rootView.findViewById(R.id.rl_recharge);
      if (rlRecharge == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlVipExpiryDate";
      RelativeLayout rlVipExpiryDate = (RelativeLayout) rootView.findViewById(R.id.rl_vip_expiry_date);
      if (rlVipExpiryDate == null) {
        break missingId;
      }

      missingId = "rvRechargeItem";
      FRecyclerView rvRechargeItem = (FRecyclerView) rootView.findViewById(R.id.rv_recharge_item);
      if (rvRechargeItem == null) {
        break missingId;
      }

      missingId = "rvRechargeType";
      FRecyclerView rvRechargeType = (FRecyclerView) rootView.findViewById(R.id.rv_recharge_type);
      if (rvRechargeType == null) {
        break missingId;
      }

      missingId = "tvVipExpiryDate";
      TextView tvVipExpiryDate = (TextView) rootView.findViewById(R.id.tv_vip_expiry_date);
      if (tvVipExpiryDate == null) {
        break missingId;
      }

      missingId = "tvVipExpiryDateText";
      TextView tvVipExpiryDateText = (TextView) rootView.findViewById(R.id.tv_vip_expiry_date_text);
      if (tvVipExpiryDateText == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means a root of any other class fails here even after
      // every child lookup succeeded.
      return new ActivityRechargeVipBinding((RelativeLayout) rootView, btnConfirm, ivClose, ivMask,
          rlRecharge, rlTitle, rlVipExpiryDate, rvRechargeItem, rvRechargeType, tvVipExpiryDate,
          tvVipExpiryDateText);
    }
    // Names the first missing view by its field name, e.g. "Missing required view with ID:
    // tvVipExpiryDate" if tv_vip_expiry_date was the first lookup to return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
