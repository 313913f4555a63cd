/*
 * Gives typed access to the state and time TextViews of the PK tag layout, which sits in a
 * FrameLayout root. Both inflate overloads end in bind, which looks the children up in field order
 * and stops at the first one that is absent. After that, the binding only returns the stored
 * references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class PkViewPkTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPkState;

    @NonNull
    public final TextView tvPkTime;

    private PkViewPkTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPkState,
            @NonNull TextView tvPkTime) {
        this.rootView = rootView;
        this.tvPkState = tvPkState;
        this.tvPkTime = tvPkTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewPkTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewPkTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pk_view_pk_tag, parent, false);
        // The view is added here, not by the inflater, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewPkTagBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_pk_state;
            missingId = "tvPkState";
            // If this lookup finds a view that is not a TextView, the assignment throws
            // ClassCastException, not the missing-view error below.
            TextView tvPkState = rootView.findViewById(id);
            if (tvPkState == null) {
                break missingId;
            }

            id = R.id.tv_pk_time;
            missingId = "tvPkTime";
            TextView tvPkTime = rootView.findViewById(id);
            if (tvPkTime == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new PkViewPkTagBinding((FrameLayout) rootView, tvPkState, tvPkTime);
        }
        // For example, a layout that has tv_pk_state but no tv_pk_time ends here with "Missing
        // required view with ID: tvPkTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
