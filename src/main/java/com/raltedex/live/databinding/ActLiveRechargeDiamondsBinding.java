/*
 * Binds the act_live_recharge_diamonds layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up ten child views by resource ID and passes
 * them, with the root, into the private constructor. A binding object is therefore only created
 * when every field is non-null; a layout lacking any of the IDs makes bind throw instead. getRoot
 * returns the same root view that bind received, cast to LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ActLiveRechargeDiamondsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llOtherTicketExchange;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentRule;

  @NonNull
  public final FGridLayout lvPayment;

  @NonNull
  public final FGridLayout lvPaymentRule;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMoneyToDiamonds;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Private, so instances come only from bind; it stores the views it is given without checking
   * them again.
   */
  private ActLiveRechargeDiamondsBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llOtherTicketExchange, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPaymentRule, @NonNull FGridLayout lvPayment,
      @NonNull FGridLayout lvPaymentRule, @NonNull TextView tvExchange,
      @NonNull TextView tvMoneyToDiamonds, @NonNull TextView tvUserMoney,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llOtherTicketExchange = llOtherTicketExchange;
    this.llPayment = llPayment;
    this.llPaymentRule = llPaymentRule;
    this.lvPayment = lvPayment;
    this.lvPaymentRule = lvPaymentRule;
    this.tvExchange = tvExchange;
    this.tvMoneyToDiamonds = tvMoneyToDiamonds;
    this.tvUserMoney = tvUserMoney;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to compute layout parameters.
    // Attaching is done separately below, which lets the inflated root itself be handed to bind
    // either way.
    View root = inflater.inflate(R.layout.act_live_recharge_diamonds, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each failed lookup breaks out of this block to the throw below and skips the remaining
    // lookups; reaching the return means all ten views were found.
    missingId: {
      missingId = "etMoney";
      // findViewById searches rootView and its descendants, so a view with this ID nested anywhere
      // under the root satisfies the lookup.
      EditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      missingId = "llOtherTicketExchange";
      LinearLayout llOtherTicketExchange = rootView.findViewById(R.id.ll_other_ticket_exchange);
      if (llOtherTicketExchange == null) {
        break missingId;
      }

      missingId = "llPayment";
      LinearLayout llPayment = rootView.findViewById(R.id.ll_payment);
      if (llPayment == null) {
        break missingId;
      }

      missingId = "llPaymentRule";
      LinearLayout llPaymentRule = rootView.findViewById(R.id.ll_payment_rule);
      if (llPaymentRule == null) {
        break missingId;
      }

      missingId = "lvPayment";
      FGridLayout lvPayment = rootView.findViewById(R.id.lv_payment);
      if (lvPayment == null) {
        break missingId;
      }

      missingId = "lvPaymentRule";
      FGridLayout lvPaymentRule = rootView.findViewById(R.id.lv_payment_rule);
      if (lvPaymentRule == null) {
        break missingId;
      }

      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingId = "tvMoneyToDiamonds";
      TextView tvMoneyToDiamonds = rootView.findViewById(R.id.tv_money_to_diamonds);
      if (tvMoneyToDiamonds == null) {
        break missingId;
      }

      missingId = "tvUserMoney";
      TextView tvUserMoney = rootView.findViewById(R.id.tv_user_money);
      if (tvUserMoney == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all ten views were found.
      return new ActLiveRechargeDiamondsBinding((LinearLayout) rootView, etMoney,
          llOtherTicketExchange, llPayment, llPaymentRule, lvPayment, lvPaymentRule, tvExchange,
          tvMoneyToDiamonds, tvUserMoney, viewPullToRefresh);
    }
    // Only reached via break, so missingId names the first view in lookup order that was absent.
    // For example, with et_money present but ll_other_ticket_exchange missing, the message ends in
    // llOtherTicketExchange.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
