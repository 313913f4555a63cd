/*
 * Wraps include_list_empty, whose RelativeLayout root holds an icon, a text view and an inner
 * RelativeLayout, rlEmpty. Both inflate overloads end in bind, which resolves the three views by
 * ID and returns a holder only when every one is found; otherwise it names the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class IncludeListEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvEmpty;

    private IncludeListEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEmptyIcon, @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmptyIcon = ivEmptyIcon;
        this.rlEmpty = rlEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation, so the parent's addView receives the inflated
        // root.
        View root = inflater.inflate(R.layout.include_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeListEmptyBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            // Lookups run in the order ivEmptyIcon, rlEmpty, tvEmpty; a break records the first
            // one missing and skips the rest.
            ImageView ivEmptyIcon = rootView.findViewById(R.id.iv_empty_icon);
            if (ivEmptyIcon == null) {
                missingName = "ivEmptyIcon";
                break missingId;
            }

            // findViewById also checks the view it is called on, so rlEmpty is the root object
            // itself if the root carries the rl_empty ID.
            RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
            if (rlEmpty == null) {
                missingName = "rlEmpty";
                break missingId;
            }

            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                missingName = "tvEmpty";
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new IncludeListEmptyBinding((RelativeLayout) rootView, ivEmptyIcon, rlEmpty,
                    tvEmpty);
        }
        // Reached only after a break, so missingName is one of the three field names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
