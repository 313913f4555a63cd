/*
 * Binds activity_decoration, whose only exposed view is its FrameLayout root, available both
 * through getRoot and as flContainer. bind does no id lookups, so any FrameLayout is accepted as
 * the root.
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

public final class ActivityDecorationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityDecorationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it receives the root through
     * addView.
     */
    @NonNull
    public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_decoration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDecorationBinding bind(@NonNull View rootView) {
            // The explicit check throws NullPointerException with the message rootView before the
            // cast is tried. A root that is not a FrameLayout throws ClassCastException at the
            // next line.
            if (rootView == null) throw new NullPointerException("rootView");
        FrameLayout flContainer = (FrameLayout)rootView;
        return new ActivityDecorationBinding((FrameLayout)rootView, flContainer);
    }
}
