/*
 * Gives typed access to the two ImageViews of the PK result-tag layout, which sits in a
 * FrameLayout root. Both inflate overloads inflate that one layout and then hand the root to bind.
 * bind finds each child once, in field order, and stores it, so later access does no lookups. A
 * caller that already holds an inflated root can call bind on it directly.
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

public final class PkViewPkResultTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPkResultLeft;

    @NonNull
    public final ImageView ivPkResultRight;

    private PkViewPkResultTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPkResultLeft,
            @NonNull ImageView ivPkResultRight) {
        this.rootView = rootView;
        this.ivPkResultLeft = ivPkResultLeft;
        this.ivPkResultRight = ivPkResultRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewPkResultTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewPkResultTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pk_view_pk_result_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewPkResultTagBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_pk_result_left;
            missingId = "ivPkResultLeft";
            ImageView ivPkResultLeft = rootView.findViewById(id);
            if (ivPkResultLeft == null) {
                break missingId;
            }

            id = R.id.iv_pk_result_right;
            missingId = "ivPkResultRight";
            ImageView ivPkResultRight = rootView.findViewById(id);
            if (ivPkResultRight == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new PkViewPkResultTagBinding((FrameLayout) rootView, ivPkResultLeft, ivPkResultRight);
        }
        // Only a break reaches this line, so missingId names the first lookup that failed. For
        // example, if just iv_pk_result_right is absent, the message ends in "ivPkResultRight".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
