/*
 * Wraps frag_other_small_video, whose FrameLayout root holds a second FrameLayout, flContainer.
 * Both inflate overloads end in bind, which resolves that container or throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class FragOtherSmallVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private FragOtherSmallVideoBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params here; attaching happens on the
        // next lines.
        View root = inflater.inflate(R.layout.frag_other_small_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOtherSmallVideoBinding bind(@NonNull View rootView) {
        // With a single required view, the check throws directly and needs no labeled block to
        // carry the missing name.
        FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
        }

        // The root must be a FrameLayout for this cast.
        return new FragOtherSmallVideoBinding((FrameLayout) rootView, flContainer);
    }
}
