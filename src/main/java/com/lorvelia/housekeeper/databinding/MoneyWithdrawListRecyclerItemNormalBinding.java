/*
 * Binds the money_withdraw_list_recycler_item_normal layout to typed fields for one ordinary
 * withdraw row: a LinearLayout container plus amount, destination, time and status texts. inflate
 * passes the inflated RelativeLayout root to bind. bind finds the five children by ID in field
 * order, stops at the first failed lookup and throws an exception that names its resource. The
 * destination is a plain TextView, while the other three texts are TCustomPingFangMediumTextView.
 * A change of view type in the layout must therefore match these declared types.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * 普通item
 */
public final class MoneyWithdrawListRecyclerItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found under the ID money_withdraw_list_, trailing underscore included. The field
   * name drops the underscore, so search the layout for that exact ID when editing it.
   */
  @NonNull
  public final LinearLayout moneyWithdrawList;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawListNormalAmount;

  @NonNull
  public final TextView moneyWithdrawListNormalDestination;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawListNormalTime;

  @NonNull
  public final TCustomPingFangMediumTextView moneyWithdrawListStatus;

  private MoneyWithdrawListRecyclerItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moneyWithdrawList,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawListNormalAmount,
      @NonNull TextView moneyWithdrawListNormalDestination,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawListNormalTime,
      @NonNull TCustomPingFangMediumTextView moneyWithdrawListStatus) {
    this.rootView = rootView;
    this.moneyWithdrawList = moneyWithdrawList;
    this.moneyWithdrawListNormalAmount = moneyWithdrawListNormalAmount;
    this.moneyWithdrawListNormalDestination = moneyWithdrawListNormalDestination;
    this.moneyWithdrawListNormalTime = moneyWithdrawListNormalTime;
    this.moneyWithdrawListStatus = moneyWithdrawListStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the row view, not the parent. It is added
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.money_withdraw_list_recycler_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyWithdrawListRecyclerItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the views below rootView. If it fails, id still names this view for
      // the exception raised after the block.
      id = R.id.money_withdraw_list_;
      LinearLayout moneyWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawList == null) {
        break missingId;
      }

      id = R.id.money_withdraw_list_normal_amount;
      TCustomPingFangMediumTextView moneyWithdrawListNormalAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListNormalAmount == null) {
        break missingId;
      }

      // The declared type here is plain TextView, unlike its siblings, so the layout may use any
      // TextView subclass for this ID.
      id = R.id.money_withdraw_list_normal_destination;
      TextView moneyWithdrawListNormalDestination = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListNormalDestination == null) {
        break missingId;
      }

      id = R.id.money_withdraw_list_normal_time;
      TCustomPingFangMediumTextView moneyWithdrawListNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListNormalTime == null) {
        break missingId;
      }

      id = R.id.money_withdraw_list_status;
      TCustomPingFangMediumTextView moneyWithdrawListStatus = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawListStatus == null) {
        break missingId;
      }

      // This line runs only when all five children were found. The cast requires the inflated root
      // to be a RelativeLayout.
      return new MoneyWithdrawListRecyclerItemNormalBinding((RelativeLayout) rootView,
          moneyWithdrawList, moneyWithdrawListNormalAmount, moneyWithdrawListNormalDestination,
          moneyWithdrawListNormalTime, moneyWithdrawListStatus);
    }
    // For example, if every view but the status text exists, the first four lookups succeed and
    // the message names money_withdraw_list_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
