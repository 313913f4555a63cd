/*
 * Wraps the include_to8to_auth_header layout, whose root is a LinearLayout. bind only casts that
 * root, so getRoot() and linT8tAuth are the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class IncludeTo8toAuthHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linT8tAuth;

    private IncludeTo8toAuthHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linT8tAuth) {
        this.rootView = rootView;
        this.linT8tAuth = linT8tAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTo8toAuthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTo8toAuthHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_to8to_auth_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTo8toAuthHeaderBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds; without this check a null root would yield a
        // binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout throws ClassCastException here.
        LinearLayout linT8tAuth = (LinearLayout) rootView;

        return new IncludeTo8toAuthHeaderBinding((LinearLayout) rootView, linT8tAuth);
    }
}
