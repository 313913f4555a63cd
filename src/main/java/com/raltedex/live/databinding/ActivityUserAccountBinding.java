/*
 * Binds the user-account layout, exposing its ten child views, plus the RelativeLayout root, as
 * final typed fields. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the children by ID in field order, then returns a complete instance or throws naming the first
 * one missing.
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
 * Holds the views of the activity_user_account layout, looked up once by ID.
 */
public final class ActivityUserAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMask;

  /**
   * Declared as LinearLayout to match the cast in bind for the rl_recharge view, so its type in
   * the layout and here must agree.
   */
  @NonNull
  public final LinearLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserDiamond;

  @NonNull
  public final FRecyclerView rvRechargeItem;

  @NonNull
  public final FRecyclerView rvRechargeType;

  @NonNull
  public final TextView tvUserDiamond;

  @NonNull
  public final TextView tvUserDiamondText;

  private ActivityUserAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivMask, @NonNull LinearLayout rlRecharge,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserDiamond,
      @NonNull FRecyclerView rvRechargeItem, @NonNull FRecyclerView rvRechargeType,
      @NonNull TextView tvUserDiamond, @NonNull TextView tvUserDiamondText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
    this.rlRecharge = rlRecharge;
    this.rlTitle = rlTitle;
    this.rlUserDiamond = rlUserDiamond;
    this.rvRechargeItem = rvRechargeItem;
    this.rvRechargeType = rvRechargeType;
    this.tvUserDiamond = tvUserDiamond;
    this.tvUserDiamondText = tvUserDiamondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; a given
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the error message.
    String missingId;
    // A null result from any lookup breaks to the throw after this block; the constructor runs
    // only when every lookup found its view.
    missingId: {
      missingId = "btnConfirm";
      // findViewById covers rootView and all its descendants and returns null on no match; a match
      // of another class throws ClassCastException at the cast.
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

      missingId = "rlUserDiamond";
      RelativeLayout rlUserDiamond = (RelativeLayout) rootView.findViewById(R.id.rl_user_diamond);
      if (rlUserDiamond == null) {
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

      missingId = "tvUserDiamond";
      TextView tvUserDiamond = (TextView) rootView.findViewById(R.id.tv_user_diamond);
      if (tvUserDiamond == null) {
        break missingId;
      }

      missingId = "tvUserDiamondText";
      TextView tvUserDiamondText = (TextView) rootView.findViewById(R.id.tv_user_diamond_text);
      if (tvUserDiamondText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws even though all child lookups
      // succeeded.
      return new ActivityUserAccountBinding((RelativeLayout) rootView, btnConfirm, ivClose, ivMask,
          rlRecharge, rlTitle, rlUserDiamond, rvRechargeItem, rvRechargeType, tvUserDiamond,
          tvUserDiamondText);
    }
    // The message holds the field name, not the resource name, e.g. "Missing required view with
    // ID: rlUserDiamond" when rl_user_diamond is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
