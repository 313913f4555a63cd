/*
 * Keeps typed references to the views of the ucenter_own_adapter_service_item_2 layout: a
 * ConstraintLayout root, an ImageView and a custom text view. Both inflate overloads build the
 * view tree and pass it to bind, which looks up the two children by id and creates the instance
 * through the private constructor. bind can also be called on a root that was already inflated
 * elsewhere. Every reference is final and set once, so each instance stays tied to one view tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterOwnAdapterServiceItem2Binding implements ViewBinding {
    
    
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivEntranceIcon;
    
    @NonNull
    public final TCustomPingFangRegularTextView tvEntranceText;
    
    private UcenterOwnAdapterServiceItem2Binding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivEntranceIcon,
                                                 @NonNull TCustomPingFangRegularTextView tvEntranceText) {
        this.rootView = rootView;
        this.ivEntranceIcon = ivEntranceIcon;
        this.tvEntranceText = tvEntranceText;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * With no parent, the root gets no container layout params and is not attached anywhere.
     */
    @NonNull
    public static UcenterOwnAdapterServiceItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterOwnAdapterServiceItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater pick layout params that suit the parent
        // without attaching yet. Attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.ucenter_own_adapter_service_item_2, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterOwnAdapterServiceItem2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the error path below while id still holds the id being
        // searched. Reaching the return means both views were found.
        missingId:
        {
            id = R.id.iv_entrance_icon;
            ImageView ivEntranceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEntranceIcon == null) {
                break missingId;
            }
            
            id = R.id.tv_entrance_text;
            TCustomPingFangRegularTextView tvEntranceText = ViewBindings.findChildViewById(rootView, id);
            if (tvEntranceText == null) {
                break missingId;
            }
            
            return new UcenterOwnAdapterServiceItem2Binding((ConstraintLayout) rootView, ivEntranceIcon,
                    tvEntranceText);
        }
        // Turns the int id into its resource name for the message. For example, if the icon is
        // found but tv_entrance_text is not, the break runs with id equal to
        // R.id.tv_entrance_text, so the exception names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
