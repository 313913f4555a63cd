/*
 * Wraps the money_activity_discount_exchange layout, a RelativeLayout root holding a TStateButton
 * and an EditText, in typed fields. The inflate overloads produce the root and pass it to bind,
 * which is also usable on its own. bind finds the button, then the edit text, and builds the
 * instance only if both exist. Otherwise it throws a NullPointerException naming the first field
 * it could not fill.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.widget.TStateButton;

public final class MoneyActivityDiscountExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TStateButton moneyDiscountBtnExchange;

  @NonNull
  public final EditText moneyDiscountEdtExchange;

  private MoneyActivityDiscountExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TStateButton moneyDiscountBtnExchange,
      @NonNull EditText moneyDiscountEdtExchange) {
    this.rootView = rootView;
    this.moneyDiscountBtnExchange = moneyDiscountBtnExchange;
    this.moneyDiscountEdtExchange = moneyDiscountEdtExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityDiscountExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityDiscountExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView runs only when attachToParent is true, so
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.money_activity_discount_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityDiscountExchangeBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The button is checked first. If both views are absent, only "moneyDiscountBtnExchange"
      // appears in the message.
      id = R.id.money_discount_btn_exchange;
      TStateButton moneyDiscountBtnExchange = rootView.findViewById(id);
      if (moneyDiscountBtnExchange == null) {
        missingId = "moneyDiscountBtnExchange";
        break missingId;
      }

      id = R.id.money_discount_edt_exchange;
      EditText moneyDiscountEdtExchange = rootView.findViewById(id);
      if (moneyDiscountEdtExchange == null) {
        missingId = "moneyDiscountEdtExchange";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new MoneyActivityDiscountExchangeBinding((RelativeLayout) rootView,
          moneyDiscountBtnExchange, moneyDiscountEdtExchange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
