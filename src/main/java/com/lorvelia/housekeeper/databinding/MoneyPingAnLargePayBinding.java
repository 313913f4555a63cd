/*
 * Gives typed access to the root ConstraintLayout and twenty-four child views of the
 * money_ping_an_large_pay layout. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * child by ID under that root. If all are found, bind builds one immutable instance whose public
 * final fields point at those views. If any is absent, bind throws before an instance exists, so a
 * caller never receives a half-filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

/**
 * An instance can only come from bind, because the constructor is private, so every field is
 * guaranteed to be set when a caller sees the object.
 */
public final class MoneyPingAnLargePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final LinearLayout bankList;

  @NonNull
  public final ConstraintLayout bankListInfo;

  @NonNull
  public final TextView bankTrip;

  @NonNull
  public final ImageView errImg;

  @NonNull
  public final TMUIPingFangMediumTextView errTxt;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopErr;

  @NonNull
  public final LinearLayout llTopTime;

  @NonNull
  public final TMUIPingFangMediumTextView llTopTip;

  @NonNull
  public final Button sytBtnSubmit;

  /**
   * Bound as a plain View, so using any widget-specific API on tag1, tag2 or tag3 needs a cast by
   * the caller.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final View tag3;

  @NonNull
  public final TextView toAddBank;

  @NonNull
  public final TextView topTipTimeKey;

  @NonNull
  public final TextView topTipTimeValue;

  @NonNull
  public final TMUIRoundButton txtCopy2;

  @NonNull
  public final TMUIPingFangMediumTextView txtOrder;

  @NonNull
  public final TextView txtOrderKey;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRemarksKey;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Takes views already checked for null by bind. The argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private MoneyPingAnLargePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull LinearLayout bankList,
      @NonNull ConstraintLayout bankListInfo, @NonNull TextView bankTrip,
      @NonNull ImageView errImg, @NonNull TMUIPingFangMediumTextView errTxt,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopErr,
      @NonNull LinearLayout llTopTime, @NonNull TMUIPingFangMediumTextView llTopTip,
      @NonNull Button sytBtnSubmit, @NonNull View tag1, @NonNull View tag2, @NonNull View tag3,
      @NonNull TextView toAddBank, @NonNull TextView topTipTimeKey,
      @NonNull TextView topTipTimeValue, @NonNull TMUIRoundButton txtCopy2,
      @NonNull TMUIPingFangMediumTextView txtOrder, @NonNull TextView txtOrderKey,
      @NonNull TextView txtRemarks, @NonNull TextView txtRemarksKey,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bankList = bankList;
    this.bankListInfo = bankListInfo;
    this.bankTrip = bankTrip;
    this.errImg = errImg;
    this.errTxt = errTxt;
    this.llPay = llPay;
    this.llTop = llTop;
    this.llTopErr = llTopErr;
    this.llTopTime = llTopTime;
    this.llTopTip = llTopTip;
    this.sytBtnSubmit = sytBtnSubmit;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.toAddBank = toAddBank;
    this.topTipTimeKey = topTipTimeKey;
    this.topTipTimeValue = topTipTimeValue;
    this.txtCopy2 = txtCopy2;
    this.txtOrder = txtOrder;
    this.txtOrderKey = txtOrderKey;
    this.txtRemarks = txtRemarks;
    this.txtRemarksKey = txtRemarksKey;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static MoneyPingAnLargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied until some container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyPingAnLargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams are resolved against it, but with attachToRoot false. With
    // true, inflate would return parent itself, and bind would then search the wrong root and cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.money_ping_an_large_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyPingAnLargePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block stands in for early exits. Any break skips the return at the end and falls
    // through to the error path, with id still holding the ID whose lookup failed.
    missingId: {
      // id is reassigned before each lookup, so the error message names exactly the first view
      // that was not found.
      id = R.id.actionbar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is cast to the declared type, so a view with the right ID but the wrong
      // class fails with ClassCastException rather than reaching the null check.
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.bank_list;
      LinearLayout bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.bank_list_info;
      ConstraintLayout bankListInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankListInfo == null) {
        break missingId;
      }

      id = R.id.bank_trip;
      TextView bankTrip = ViewBindings.findChildViewById(rootView, id);
      if (bankTrip == null) {
        break missingId;
      }

      id = R.id.err_img;
      ImageView errImg = ViewBindings.findChildViewById(rootView, id);
      if (errImg == null) {
        break missingId;
      }

      id = R.id.err_txt;
      TMUIPingFangMediumTextView errTxt = ViewBindings.findChildViewById(rootView, id);
      if (errTxt == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_err;
      LinearLayout llTopErr = ViewBindings.findChildViewById(rootView, id);
      if (llTopErr == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      TMUIPingFangMediumTextView llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.syt_btn_submit;
      Button sytBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sytBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tag_1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      View tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_3;
      View tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.to_add_bank;
      TextView toAddBank = ViewBindings.findChildViewById(rootView, id);
      if (toAddBank == null) {
        break missingId;
      }

      id = R.id.top_tip_time_key;
      TextView topTipTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (topTipTimeKey == null) {
        break missingId;
      }

      id = R.id.top_tip_time_value;
      TextView topTipTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (topTipTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_copy2;
      TMUIRoundButton txtCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy2 == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TMUIPingFangMediumTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_order_key;
      TextView txtOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderKey == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_remarks_key;
      TextView txtRemarksKey = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksKey == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new MoneyPingAnLargePayBinding((ConstraintLayout) rootView, actionbar, bankList,
          bankListInfo, bankTrip, errImg, errTxt, llPay, llTop, llTopErr, llTopTime, llTopTip,
          sytBtnSubmit, tag1, tag2, tag3, toAddBank, topTipTimeKey, topTipTimeValue, txtCopy2,
          txtOrder, txtOrderKey, txtRemarks, txtRemarksKey, userInfo);
    }
    // Reached only through a break. For example, if actionbar is found but bank_list is not, id is
    // R.id.bank_list. getResourceName then returns its full package:id/bank_list form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
