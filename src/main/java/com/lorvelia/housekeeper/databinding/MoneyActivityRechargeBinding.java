/*
 * Binds the views of the money_activity_recharge layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up twelve child views
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. Only when all twelve are found does it build the
 * instance through the private constructor, and every field is final and set once.
 */
package com.lorvelia.housekeeper.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomMediumEditText;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id matches its name; for example moneyRechargeBtn is
   * R.id.money_recharge_btn. None of them can be null once bind has returned.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button moneyRechargeBtn;

  @NonNull
  public final TCustomMediumEditText moneyRechargeEdtAmount;

  @NonNull
  public final TCustomPingFangMediumTextView moneyRechargeFlag;

  @NonNull
  public final RelativeLayout moneyRechargeFlagLayout;

  @NonNull
  public final TCustomPingFangRegularTextView moneyRechargeFlagTxt;

  @NonNull
  public final CardView moneyRechargeLimit;

  @NonNull
  public final TCustomPingFangRegularTextView moneyRechargeTxtWay;

  @NonNull
  public final TextView moneySurplusHintLimit;

  @NonNull
  public final ImageView surplusTipIvArrow;

  @NonNull
  public final LinearLayout surplusTipLlyWx;

  @NonNull
  public final TCustomPingFangRegularTextView surplusTipTxt;

  private MoneyActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull Button moneyRechargeBtn, @NonNull TCustomMediumEditText moneyRechargeEdtAmount,
      @NonNull TCustomPingFangMediumTextView moneyRechargeFlag,
      @NonNull RelativeLayout moneyRechargeFlagLayout,
      @NonNull TCustomPingFangRegularTextView moneyRechargeFlagTxt,
      @NonNull CardView moneyRechargeLimit,
      @NonNull TCustomPingFangRegularTextView moneyRechargeTxtWay,
      @NonNull TextView moneySurplusHintLimit, @NonNull ImageView surplusTipIvArrow,
      @NonNull LinearLayout surplusTipLlyWx,
      @NonNull TCustomPingFangRegularTextView surplusTipTxt) {
    this.rootView = rootView;
    this.line = line;
    this.moneyRechargeBtn = moneyRechargeBtn;
    this.moneyRechargeEdtAmount = moneyRechargeEdtAmount;
    this.moneyRechargeFlag = moneyRechargeFlag;
    this.moneyRechargeFlagLayout = moneyRechargeFlagLayout;
    this.moneyRechargeFlagTxt = moneyRechargeFlagTxt;
    this.moneyRechargeLimit = moneyRechargeLimit;
    this.moneyRechargeTxtWay = moneyRechargeTxtWay;
    this.moneySurplusHintLimit = moneySurplusHintLimit;
    this.surplusTipIvArrow = surplusTipIvArrow;
    this.surplusTipLlyWx = surplusTipLlyWx;
    this.surplusTipTxt = surplusTipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static MoneyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams for. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view. If attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.money_activity_recharge, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break carries out exactly the id that failed;
    // reaching the return inside the block means all twelve views were found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_recharge_btn;
      // The assignment casts the found view to Button. A view with this id but of another type
      // fails with ClassCastException instead of being reported as missing.
      Button moneyRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeBtn == null) {
        break missingId;
      }

      id = R.id.money_recharge_edt_amount;
      TCustomMediumEditText moneyRechargeEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeEdtAmount == null) {
        break missingId;
      }

      id = R.id.money_recharge_flag;
      TCustomPingFangMediumTextView moneyRechargeFlag = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeFlag == null) {
        break missingId;
      }

      id = R.id.money_recharge_flag_layout;
      RelativeLayout moneyRechargeFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeFlagLayout == null) {
        break missingId;
      }

      id = R.id.money_recharge_flag_txt;
      TCustomPingFangRegularTextView moneyRechargeFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeFlagTxt == null) {
        break missingId;
      }

      id = R.id.money_recharge_limit;
      CardView moneyRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeLimit == null) {
        break missingId;
      }

      id = R.id.money_recharge_txt_way;
      TCustomPingFangRegularTextView moneyRechargeTxtWay = ViewBindings.findChildViewById(rootView, id);
      if (moneyRechargeTxtWay == null) {
        break missingId;
      }

      id = R.id.money_surplus_hint_limit;
      TextView moneySurplusHintLimit = ViewBindings.findChildViewById(rootView, id);
      if (moneySurplusHintLimit == null) {
        break missingId;
      }

      id = R.id.surplus_tip_iv_arrow;
      ImageView surplusTipIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (surplusTipIvArrow == null) {
        break missingId;
      }

      id = R.id.surplus_tip_lly_wx;
      LinearLayout surplusTipLlyWx = ViewBindings.findChildViewById(rootView, id);
      if (surplusTipLlyWx == null) {
        break missingId;
      }

      id = R.id.surplus_tip_txt;
      TCustomPingFangRegularTextView surplusTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (surplusTipTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MoneyActivityRechargeBinding((RelativeLayout) rootView, line, moneyRechargeBtn,
          moneyRechargeEdtAmount, moneyRechargeFlag, moneyRechargeFlagLayout, moneyRechargeFlagTxt,
          moneyRechargeLimit, moneyRechargeTxtWay, moneySurplusHintLimit, surplusTipIvArrow,
          surplusTipLlyWx, surplusTipTxt);
    }
    // Reached only through a break. getResourceName turns the id into its full package:type/entry
    // name, such as com.lorvelia.housekeeper:id/money_recharge_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, any layout edit that drops or renames one of these ids breaks every
    // caller at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
