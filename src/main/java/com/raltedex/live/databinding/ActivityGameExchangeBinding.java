/*
 * Gives an activity direct, typed references to the views of the activity_game_exchange layout:
 * one Button, four TextViews and a UserProfitExchangeFooterView, all beneath a LinearLayout root.
 * Both inflate overloads end in bind, which looks each view up once under the root and then either
 * builds the binding or throws, naming the first view it could not find. The fields are final, so
 * every reference read later is the one found during bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.UserProfitExchangeFooterView;

public final class ActivityGameExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final TextView tvGameCurrency;

  @NonNull
  public final TextView tvGameCurrencyText;

  @NonNull
  public final TextView tvGameDiamonds;

  @NonNull
  public final TextView tvGameDiamondsText;

  @NonNull
  public final UserProfitExchangeFooterView viewExchangeInput;

  private ActivityGameExchangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull TextView tvGameCurrency, @NonNull TextView tvGameCurrencyText,
      @NonNull TextView tvGameDiamonds, @NonNull TextView tvGameDiamondsText,
      @NonNull UserProfitExchangeFooterView viewExchangeInput) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.tvGameCurrency = tvGameCurrency;
    this.tvGameCurrencyText = tvGameCurrencyText;
    this.tvGameDiamonds = tvGameDiamonds;
    this.tvGameDiamondsText = tvGameDiamondsText;
    this.viewExchangeInput = viewExchangeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and the caller is
    // left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // LayoutParams here and the explicit addView below does the attaching; attachToParent true
    // with a null parent throws NullPointerException on parent.addView.
    View root = inflater.inflate(R.layout.activity_game_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnExchange";
      Button btnExchange = rootView.findViewById(R.id.btn_exchange);
      if (btnExchange == null) {
        break missingId;
      }

      missingId = "tvGameCurrency";
      TextView tvGameCurrency = rootView.findViewById(R.id.tv_game_currency);
      if (tvGameCurrency == null) {
        break missingId;
      }

      missingId = "tvGameCurrencyText";
      TextView tvGameCurrencyText = rootView.findViewById(R.id.tv_game_currency_text);
      if (tvGameCurrencyText == null) {
        break missingId;
      }

      missingId = "tvGameDiamonds";
      TextView tvGameDiamonds = rootView.findViewById(R.id.tv_game_diamonds);
      if (tvGameDiamonds == null) {
        break missingId;
      }

      missingId = "tvGameDiamondsText";
      TextView tvGameDiamondsText = rootView.findViewById(R.id.tv_game_diamonds_text);
      if (tvGameDiamondsText == null) {
        break missingId;
      }

      missingId = "viewExchangeInput";
      UserProfitExchangeFooterView viewExchangeInput = rootView.findViewById(R.id.view_exchange_input);
      if (viewExchangeInput == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityGameExchangeBinding((LinearLayout) rootView, btnExchange, tvGameCurrency,
          tvGameCurrencyText, tvGameDiamonds, tvGameDiamondsText, viewExchangeInput);
    }
    // Only a break from the block lands here, with missingId holding the name set just before the
    // failing lookup: if btnExchange is found but tv_game_currency is absent, the message ends in
    // tvGameCurrency and the last four views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
