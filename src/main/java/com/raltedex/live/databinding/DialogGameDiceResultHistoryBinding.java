/*
 * Wraps the dice result history dialog layout: a LinearLayout root containing one RecyclerView.
 * inflate creates the tree and defers to bind, which requires that RecyclerView and otherwise
 * throws a NullPointerException naming rvDiceResultHistory.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameDiceResultHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDiceResultHistory;

    private DialogGameDiceResultHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDiceResultHistory) {
        this.rootView = rootView;
        this.rvDiceResultHistory = rvDiceResultHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached, so parent only supplies layout parameters. When
        // attachToParent is true the root is added to parent explicitly, so parent must not be
        // null then.
        View root = inflater.inflate(R.layout.dialog_game_dice_result_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameDiceResultHistoryBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // The error text uses the field name held in missingId, not the resource held in id.
            id = R.id.rv_dice_result_history;
            missingId = "rvDiceResultHistory";
            RecyclerView rvDiceResultHistory = rootView.findViewById(id);
            if (rvDiceResultHistory == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw a ClassCastException.
            return new DialogGameDiceResultHistoryBinding((LinearLayout) rootView,
                    rvDiceResultHistory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
