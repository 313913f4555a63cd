/*
 * Maps the ucenter_window_case_sort layout, a CardView holding two custom regular text views named
 * tvHot and tvTime, to final fields. inflate builds the tree, optionally attaches it, and hands
 * the root to bind. bind finds tv_hot, then tv_time, and builds the binding only when both exist.
 * Otherwise it reports the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterWindowCaseSortBinding implements ViewBinding {
    
    
    /**
     * bind casts the root to CardView, so the layout must use a CardView as its top element or
     * ClassCastException is thrown.
     */
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final TCustomPingFangRegularTextView tvHot;
    
    @NonNull
    public final TCustomPingFangRegularTextView tvTime;
    
    private UcenterWindowCaseSortBinding(@NonNull CardView rootView,
                                         @NonNull TCustomPingFangRegularTextView tvHot,
                                         @NonNull TCustomPingFangRegularTextView tvTime) {
        this.rootView = rootView;
        this.tvHot = tvHot;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UcenterWindowCaseSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterWindowCaseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params. The root is added to parent below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ucenter_window_case_sort, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterWindowCaseSortBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either through the return, when both views are found, or
        // through a break that keeps id on the failed lookup.
        missingId:
        {
            id = R.id.tv_hot;
            TCustomPingFangRegularTextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }
            
            // Example: if tv_hot exists but tv_time does not, id is R.id.tv_time when the break
            // runs, and that name appears in the exception.
            id = R.id.tv_time;
            TCustomPingFangRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            
            return new UcenterWindowCaseSortBinding((CardView) rootView, tvHot, tvTime);
        }
        // Resolves the numeric id to its resource name for a readable failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
