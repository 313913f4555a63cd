/*
 * Wraps the result-animation layout, a FrameLayout holding one image, as a typed holder. inflate
 * creates the tree and passes it to bind, which looks up the image by ID and throws if it is
 * absent.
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

public final class PkViewPkResultAnimatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPkResultAnimator;

    /**
     * Private, so a holder exists only after bind has found the image.
     */
    private PkViewPkResultAnimatorBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivPkResultAnimator) {
        this.rootView = rootView;
        this.ivPkResultAnimator = ivPkResultAnimator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewPkResultAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewPkResultAnimatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. A true attachToParent requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.pk_view_pk_result_animator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewPkResultAnimatorBinding bind(@NonNull View rootView) {
        // With a single required view, the check throws directly and needs no labeled block to
        // track which lookup failed.
        int id = R.id.iv_pk_result_animator;
        ImageView ivPkResultAnimator = rootView.findViewById(id);
        if (ivPkResultAnimator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivPkResultAnimator"));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new PkViewPkResultAnimatorBinding((FrameLayout) rootView, ivPkResultAnimator);
    }
}
