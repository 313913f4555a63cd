/*
 * Gives typed access to the single tvNum text view of include_live_cont_total_top. Both inflate
 * overloads pass the inflated root to bind, which resolves tvNum or throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class IncludeLiveContTotalTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNum;

    private IncludeLiveContTotalTopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveContTotalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveContTotalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params here; whether it also receives the view
        // depends on attachToParent below.
        View root = inflater.inflate(R.layout.include_live_cont_total_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveContTotalTopBinding bind(@NonNull View rootView) {
        // This is the only required view, so a missing tvNum throws directly without a labeled
        // block.
        TextView tvNum = rootView.findViewById(R.id.tv_num);
        if (tvNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvNum"));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new IncludeLiveContTotalTopBinding((LinearLayout) rootView, tvNum);
    }
}
