/*
 * Binds the ucenter_tubi_center_layout_top layout, whose root ConstraintLayout is also the only
 * named view. bind checks for null, casts the root, and passes the same object as both the root
 * and rlUcenterTaskCenterBg. No child lookup happens.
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

public final class UcenterTubiCenterLayoutTopBinding implements ViewBinding {
    
    
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * The same ConstraintLayout as rootView. Background or constraint changes made through this
     * field apply to the root.
     */
    @NonNull
    public final ConstraintLayout rlUcenterTaskCenterBg;
    
    private UcenterTubiCenterLayoutTopBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout rlUcenterTaskCenterBg) {
        this.rootView = rootView;
        this.rlUcenterTaskCenterBg = rlUcenterTaskCenterBg;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UcenterTubiCenterLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterTubiCenterLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the conditional below.
        View root = inflater.inflate(R.layout.ucenter_tubi_center_layout_top, parent, false);
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterTubiCenterLayoutTopBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only explicit failure path before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new UcenterTubiCenterLayoutTopBinding(view, view);
    }
}
