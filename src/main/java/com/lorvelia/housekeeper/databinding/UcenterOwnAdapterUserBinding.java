/*
 * Wraps the ucenter_own_adapter_user layout: a ConstraintLayout root with a medium-weight number
 * text view, a regular title text view and a plain View named vRedPoint. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the three children in a
 * fixed order (number, title, red point) and builds the binding only when all three exist. A
 * NullPointerException names the first id that could not be found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterOwnAdapterUserBinding implements ViewBinding {
    
    
    /**
     * Only reachable through getRoot. It must be a ConstraintLayout, because bind casts to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * findChildViewById is generic, so if the view with this id has a different class, the
     * assignment in bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final TCustomPingFangMediumTextView tvUcenterOwnCenterUserDataNum;
    
    @NonNull
    public final TCustomPingFangRegularTextView tvUcenterOwnCenterUserDataTitle;
    
    /**
     * Typed as plain View, so any view class with id v_red_point satisfies the lookup.
     */
    @NonNull
    public final View vRedPoint;
    
    private UcenterOwnAdapterUserBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TCustomPingFangMediumTextView tvUcenterOwnCenterUserDataNum,
                                         @NonNull TCustomPingFangRegularTextView tvUcenterOwnCenterUserDataTitle,
                                         @NonNull View vRedPoint) {
        this.rootView = rootView;
        this.tvUcenterOwnCenterUserDataNum = tvUcenterOwnCenterUserDataNum;
        this.tvUcenterOwnCenterUserDataTitle = tvUcenterOwnCenterUserDataTitle;
        this.vRedPoint = vRedPoint;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UcenterOwnAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterOwnAdapterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-suited layout params.
        // The optional addView below then does the attaching exactly once.
        View root = inflater.inflate(R.layout.ucenter_own_adapter_user, parent, false);
        // Attaching requires a non-null parent. Otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterOwnAdapterUserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first null breaks out of the block. Later ids
        // are not searched once an earlier one is missing.
        missingId:
        {
            id = R.id.tv_ucenter_own_center_user_data_num;
            TCustomPingFangMediumTextView tvUcenterOwnCenterUserDataNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUcenterOwnCenterUserDataNum == null) {
                break missingId;
            }
            
            id = R.id.tv_ucenter_own_center_user_data_title;
            TCustomPingFangRegularTextView tvUcenterOwnCenterUserDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUcenterOwnCenterUserDataTitle == null) {
                break missingId;
            }
            
            // Example: with number and title present but no v_red_point, id becomes
            // R.id.v_red_point just before the break, so the message names that resource.
            id = R.id.v_red_point;
            View vRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vRedPoint == null) {
                break missingId;
            }
            
            return new UcenterOwnAdapterUserBinding((ConstraintLayout) rootView,
                    tvUcenterOwnCenterUserDataNum, tvUcenterOwnCenterUserDataTitle, vRedPoint);
        }
        // Maps the recorded id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
