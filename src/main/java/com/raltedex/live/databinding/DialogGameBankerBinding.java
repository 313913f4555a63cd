/*
 * Binds the game banker dialog layout, exposing one EditText and two TextViews under a
 * LinearLayout root. inflate produces the tree and calls bind. bind looks up the three children by
 * id and returns a binding only when all of them exist; otherwise it throws a NullPointerException
 * that names the missing field.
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

public final class DialogGameBankerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etApplyBanker;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvPrincipal;

    private DialogGameBankerBinding(@NonNull LinearLayout rootView, @NonNull EditText etApplyBanker,
            @NonNull TextView tvCoins, @NonNull TextView tvPrincipal) {
        this.rootView = rootView;
        this.etApplyBanker = etApplyBanker;
        this.tvCoins = tvCoins;
        this.tvPrincipal = tvPrincipal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameBankerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameBankerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so parent serves only for layout parameters. Attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_game_banker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameBankerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // The EditText is checked first, so when several views are missing the message names
            // etApplyBanker even if the TextViews are missing too.
            id = R.id.et_apply_banker;
            missingId = "etApplyBanker";
            EditText etApplyBanker = rootView.findViewById(id);
            if (etApplyBanker == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            missingId = "tvCoins";
            TextView tvCoins = rootView.findViewById(id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_principal;
            missingId = "tvPrincipal";
            TextView tvPrincipal = rootView.findViewById(id);
            if (tvPrincipal == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a LinearLayout
            // fails the cast with a ClassCastException.
            return new DialogGameBankerBinding((LinearLayout) rootView, etApplyBanker, tvCoins,
                    tvPrincipal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
