/*
 * Wraps the root of R.layout.nh_activity_material, a ConstraintLayout with no child views bound.
 * Both inflate overloads inflate the layout and pass the root to bind, whose only work is a null
 * check and the cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhActivityMaterialBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private NhActivityMaterialBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nh_activity_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhActivityMaterialBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only way bind reports a problem, apart
        // from the ConstraintLayout cast failing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new NhActivityMaterialBinding((ConstraintLayout) rootView);
    }
}
