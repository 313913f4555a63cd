/*
 * Wraps the game record item layout, exposing a marker image and three result images under fixed
 * fields. inflate builds the view tree from R.layout.item_game_log and passes the root to bind.
 * bind finds the four children in order and throws on the first one that is absent, so a holder is
 * only built once every lookup has succeeded.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 游戏记录
 */
public final class ItemGameLogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGameLogNew;
    @NonNull
    public final ImageView ivResult0;
    /**
     * The three result slots are separate fields, not an array, so code that fills them must name
     * each of ivResult0, ivResult1 and ivResult2.
     */
    @NonNull
    public final ImageView ivResult1;
    @NonNull
    public final ImageView ivResult2;

    private ItemGameLogBinding(@NonNull FrameLayout rootView,
                               @NonNull ImageView ivGameLogNew,
                               @NonNull ImageView ivResult0,
                               @NonNull ImageView ivResult1,
                               @NonNull ImageView ivResult2) {
        this.rootView = rootView;
        this.ivGameLogNew = ivGameLogNew;
        this.ivResult0 = ivResult0;
        this.ivResult1 = ivResult1;
        this.ivResult2 = ivResult2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemGameLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameLogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false here; when attachToParent is true the view is added with
        // addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameLogBinding bind(@NonNull View rootView) {

        String missingId;
        // Lookups run in field order, and a break carries the most recent missingId out of the
        // block; reaching the return means all four were found.
        missingId:
        {
            missingId = "ivGameLogNew";
            ImageView ivGameLogNew = rootView.findViewById(R.id.iv_game_log_new);
            if (ivGameLogNew == null) {
                break missingId;
            }

            missingId = "ivResult0";
            ImageView ivResult0 = rootView.findViewById(R.id.iv_result_0);
            if (ivResult0 == null) {
                break missingId;
            }

            missingId = "ivResult1";
            ImageView ivResult1 = rootView.findViewById(R.id.iv_result_1);
            if (ivResult1 == null) {
                break missingId;
            }

            missingId = "ivResult2";
            ImageView ivResult2 = rootView.findViewById(R.id.iv_result_2);
            if (ivResult2 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new ItemGameLogBinding((FrameLayout) rootView, ivGameLogNew, ivResult0, ivResult1, ivResult2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
