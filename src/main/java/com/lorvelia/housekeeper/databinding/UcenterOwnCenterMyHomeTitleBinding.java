/*
 * Binds the ucenter_own_center_my_home_title layout, whose whole tree is one custom medium-weight
 * text view. bind needs no child lookup: it casts the root and passes it twice, so the root field
 * and tvUcenterOwnCenterServiceTitle refer to the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UcenterOwnCenterMyHomeTitleBinding implements ViewBinding {
    
    
    @NonNull
    private final TCustomPingFangMediumTextView rootView;
    
    /**
     * The same instance as rootView. Changing the text here changes the root view itself.
     */
    @NonNull
    public final TCustomPingFangMediumTextView tvUcenterOwnCenterServiceTitle;
    
    private UcenterOwnCenterMyHomeTitleBinding(@NonNull TCustomPingFangMediumTextView rootView,
                                               @NonNull TCustomPingFangMediumTextView tvUcenterOwnCenterServiceTitle) {
        this.rootView = rootView;
        this.tvUcenterOwnCenterServiceTitle = tvUcenterOwnCenterServiceTitle;
    }
    
    @Override
    @NonNull
    public TCustomPingFangMediumTextView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UcenterOwnCenterMyHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterOwnCenterMyHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is decided by the next step.
        View root = inflater.inflate(R.layout.ucenter_own_center_my_home_title, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterOwnCenterMyHomeTitleBinding bind(@NonNull View rootView) {
        // bind performs no id lookups, so this explicit null check is its only guard against a
        // missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The inflated root must itself be this text-view class. Any other root type throws
        // ClassCastException here.
        TCustomPingFangMediumTextView view = (TCustomPingFangMediumTextView) rootView;
        return new UcenterOwnCenterMyHomeTitleBinding(view, view);
    }
}
