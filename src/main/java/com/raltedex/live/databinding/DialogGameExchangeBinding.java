/*
 * Binds the game exchange dialog's views: an EditText, a LiveStringDiamondTextView and two
 * TextViews under a LinearLayout root. Callers get a binding through inflate, which builds the
 * tree and calls bind, or by calling bind on an existing tree. bind resolves the four children by
 * id one after another. The first missing view stops the search and produces a
 * NullPointerException whose message ends with that view's field name.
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
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class DialogGameExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etExchangeMoney;

    @NonNull
    public final LiveStringDiamondTextView tvCurrency;

    @NonNull
    public final TextView tvExchangeDiamondsCoins;

    @NonNull
    public final TextView tvExchangeRate;

    private DialogGameExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etExchangeMoney, @NonNull LiveStringDiamondTextView tvCurrency,
            @NonNull TextView tvExchangeDiamondsCoins, @NonNull TextView tvExchangeRate) {
        this.rootView = rootView;
        this.etExchangeMoney = etExchangeMoney;
        this.tvCurrency = tvCurrency;
        this.tvExchangeDiamondsCoins = tvExchangeDiamondsCoins;
        this.tvExchangeRate = tvExchangeRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent contributes only layout parameters.
        // Attachment happens next and throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_game_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameExchangeBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.et_exchange_money;
            missingId = "etExchangeMoney";
            EditText etExchangeMoney = rootView.findViewById(id);
            if (etExchangeMoney == null) {
                break missingId;
            }

            // The result is assigned to a LiveStringDiamondTextView variable, so the view under
            // tv_currency must be of that class or the assignment fails with a ClassCastException.
            id = R.id.tv_currency;
            missingId = "tvCurrency";
            LiveStringDiamondTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            // For example, if et_exchange_money and tv_currency resolve but
            // tv_exchange_diamonds_coins does not, the message names tvExchangeDiamondsCoins and
            // tv_exchange_rate is never checked.
            id = R.id.tv_exchange_diamonds_coins;
            missingId = "tvExchangeDiamondsCoins";
            TextView tvExchangeDiamondsCoins = rootView.findViewById(id);
            if (tvExchangeDiamondsCoins == null) {
                break missingId;
            }

            id = R.id.tv_exchange_rate;
            missingId = "tvExchangeRate";
            TextView tvExchangeRate = rootView.findViewById(id);
            if (tvExchangeRate == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws a ClassCastException otherwise.
            return new DialogGameExchangeBinding((LinearLayout) rootView, etExchangeMoney,
                    tvCurrency, tvExchangeDiamondsCoins, tvExchangeRate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
