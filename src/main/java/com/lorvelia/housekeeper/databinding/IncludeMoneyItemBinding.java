/*
 * Binds the include_money_item layout, a LinearLayout root holding six FrameLayout entries and
 * four TextViews. inflate produces the root view and hands it to bind, which finds all ten
 * children by ID before constructing the binding, so a returned instance never holds a null view
 * field. The first child that cannot be found aborts binding with a NullPointerException naming
 * its resource, and no partly filled binding is ever returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IncludeMoneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * views found when it was bound.
   */
  @NonNull
  public final FrameLayout ownMoneyBank;

  @NonNull
  public final TextView ownMoneyBankDot;

  /**
   * 积分
   */
  @NonNull
  public final FrameLayout ownMoneyIvPoint;

  @NonNull
  public final FrameLayout ownMoneyIvTicket;

  /**
   * 账单明细
   */
  @NonNull
  public final FrameLayout ownMoneyList;

  @NonNull
  public final TextView ownMoneyPoint;

  @NonNull
  public final FrameLayout ownMoneyShoukuan;

  @NonNull
  public final TextView ownMoneyTicket;

  @NonNull
  public final TextView ownMoneyUnpayDot;

  /**
   * 待收款
   */
  @NonNull
  public final FrameLayout ownMoneyWait;

  /**
   * Private: the only caller is bind, and only after all ten lookups have returned non-null.
   */
  private IncludeMoneyItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ownMoneyBank, @NonNull TextView ownMoneyBankDot,
      @NonNull FrameLayout ownMoneyIvPoint, @NonNull FrameLayout ownMoneyIvTicket,
      @NonNull FrameLayout ownMoneyList, @NonNull TextView ownMoneyPoint,
      @NonNull FrameLayout ownMoneyShoukuan, @NonNull TextView ownMoneyTicket,
      @NonNull TextView ownMoneyUnpayDot, @NonNull FrameLayout ownMoneyWait) {
    this.rootView = rootView;
    this.ownMoneyBank = ownMoneyBank;
    this.ownMoneyBankDot = ownMoneyBankDot;
    this.ownMoneyIvPoint = ownMoneyIvPoint;
    this.ownMoneyIvTicket = ownMoneyIvTicket;
    this.ownMoneyList = ownMoneyList;
    this.ownMoneyPoint = ownMoneyPoint;
    this.ownMoneyShoukuan = ownMoneyShoukuan;
    this.ownMoneyTicket = ownMoneyTicket;
    this.ownMoneyUnpayDot = ownMoneyUnpayDot;
    this.ownMoneyWait = ownMoneyWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, the view a caller adds to a hierarchy or sets
    // as content.
    return rootView;
  }

  @NonNull
  public static IncludeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflated view, not the parent, is what bind receives;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.include_money_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical ID order and stop at the first miss, so if both own_money_bank
      // and own_money_wait are absent the error names own_money_bank only.
      id = R.id.own_money_bank;
      FrameLayout ownMoneyBank = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyBank == null) {
        break missingId;
      }

      id = R.id.own_money_bank_dot;
      TextView ownMoneyBankDot = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyBankDot == null) {
        break missingId;
      }

      id = R.id.own_money_iv_point;
      FrameLayout ownMoneyIvPoint = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyIvPoint == null) {
        break missingId;
      }

      id = R.id.own_money_iv_ticket;
      FrameLayout ownMoneyIvTicket = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyIvTicket == null) {
        break missingId;
      }

      id = R.id.own_money_list;
      FrameLayout ownMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyList == null) {
        break missingId;
      }

      id = R.id.own_money_point;
      TextView ownMoneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyPoint == null) {
        break missingId;
      }

      id = R.id.own_money_shoukuan;
      FrameLayout ownMoneyShoukuan = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyShoukuan == null) {
        break missingId;
      }

      id = R.id.own_money_ticket;
      TextView ownMoneyTicket = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyTicket == null) {
        break missingId;
      }

      id = R.id.own_money_unpay_dot;
      TextView ownMoneyUnpayDot = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyUnpayDot == null) {
        break missingId;
      }

      id = R.id.own_money_wait;
      FrameLayout ownMoneyWait = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyWait == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the cast requires the inflated root to be a
      // LinearLayout, otherwise ClassCastException.
      return new IncludeMoneyItemBinding((LinearLayout) rootView, ownMoneyBank, ownMoneyBankDot,
          ownMoneyIvPoint, ownMoneyIvTicket, ownMoneyList, ownMoneyPoint, ownMoneyShoukuan,
          ownMoneyTicket, ownMoneyUnpayDot, ownMoneyWait);
    }
    // id still holds the failing ID here, because each lookup assigned it before searching;
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
