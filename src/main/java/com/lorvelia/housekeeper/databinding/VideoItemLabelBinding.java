/*
 * Wraps a label item layout whose single root is a TMUIRoundButton, with no child lookups; both
 * inflate overloads lead into bind, which null-checks and casts the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class VideoItemLabelBinding implements ViewBinding {
    @NonNull
    private final TMUIRoundButton rootView;

    private VideoItemLabelBinding(@NonNull TMUIRoundButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TMUIRoundButton getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout parameters; addView runs
        // on request, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.video_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here, so the layout's top-level
        // element must stay this button class.
        return new VideoItemLabelBinding((TMUIRoundButton) rootView);
    }
}
