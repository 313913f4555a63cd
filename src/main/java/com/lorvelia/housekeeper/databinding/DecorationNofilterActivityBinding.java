/*
 * Binds the no-filter decoration activity layout, whose root is itself the FrameLayout exposed as
 * decorationFragment, so getRoot and that field refer to the same view. inflate builds the layout
 * and passes its root to bind, which needs no child lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DecorationNofilterActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout decorationFragment;

    private DecorationNofilterActivityBinding(@NonNull FrameLayout rootView,
                                              @NonNull FrameLayout decorationFragment) {
        this.rootView = rootView;
        this.decorationFragment = decorationFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationNofilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationNofilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.decoration_nofilter_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationNofilterActivityBinding bind(@NonNull View rootView) {
        // A null would pass both casts silently and land in both fields, so it is rejected here
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done: the root is reused, and a root that is not a FrameLayout throws
        // ClassCastException.
        FrameLayout decorationFragment = (FrameLayout) rootView;

        return new DecorationNofilterActivityBinding((FrameLayout) rootView, decorationFragment);
    }
}
