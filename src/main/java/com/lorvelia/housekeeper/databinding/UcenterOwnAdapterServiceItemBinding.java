/*
 * Binds the ucenter_own_adapter_service_item layout, a ConstraintLayout holding an ImageView and a
 * custom regular text view, to final typed fields. inflate creates the tree and delegates to bind.
 * bind finds each child by id, fails fast on the first one that is absent, and otherwise wraps the
 * root and both children in one instance.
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

public final class UcenterOwnAdapterServiceItemBinding implements ViewBinding {
    
    
    /**
     * The tree's root, exposed by getRoot. It comes from casting the view given to bind, so the
     * layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivEntranceIcon;
    
    @NonNull
    public final TCustomPingFangRegularTextView tvEntranceText;
    
    private UcenterOwnAdapterServiceItemBinding(@NonNull ConstraintLayout rootView,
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
     * Convenience form that inflates detached, the same as passing a null parent and false.
     */
    @NonNull
    public static UcenterOwnAdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterOwnAdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to produce matching layout params. Adding to the parent is
        // left to the explicit addView step.
        View root = inflater.inflate(R.layout.ucenter_own_adapter_service_item, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers that
        // attach must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterOwnAdapterServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the only route to the return. Any null lookup skips it and leaves
        // id on the failing lookup.
        missingId:
        {
            id = R.id.iv_entrance_icon;
            // findChildViewById returns null when no child carries this id. The null is treated as
            // a missing required view.
            ImageView ivEntranceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEntranceIcon == null) {
                break missingId;
            }
            
            id = R.id.tv_entrance_text;
            TCustomPingFangRegularTextView tvEntranceText = ViewBindings.findChildViewById(rootView, id);
            if (tvEntranceText == null) {
                break missingId;
            }
            
            return new UcenterOwnAdapterServiceItemBinding((ConstraintLayout) rootView, ivEntranceIcon,
                    tvEntranceText);
        }
        // Example: if iv_entrance_icon is absent, id is still R.id.iv_entrance_icon, because the
        // text-view lookup never ran, and its resource name goes into the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
