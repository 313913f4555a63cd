/*
 * Binds the operation banner item layout, holding its single ImageView and its ConstraintLayout
 * root. inflate creates the hierarchy from the layout and passes it to bind. bind finds the image
 * by ID and either returns a new immutable binding or throws an exception naming the missing ID.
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

public final class DecorationOperationBannerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The one image view of the banner item, found under the root by bind.
     */
    @NonNull
    public final ImageView ivDecorationOperationBannerItem;

    private DecorationOperationBannerItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivDecorationOperationBannerItem) {
        this.rootView = rootView;
        this.ivDecorationOperationBannerItem = ivDecorationOperationBannerItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.decoration_operation_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationOperationBannerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup the label still routes a missing view to the shared error path
        // after the block, where id names the absent view.
        missingId:
        {
            id = R.id.iv_decoration_operation_banner_item;
            ImageView ivDecorationOperationBannerItem = ViewBindings.findChildViewById(rootView, id);
            if (ivDecorationOperationBannerItem != null) {
                return new DecorationOperationBannerItemBinding((ConstraintLayout) rootView, ivDecorationOperationBannerItem);
            }
            break missingId;
        }
        // Resolves the numeric ID to its resource name, for example the name of
        // iv_decoration_operation_banner_item when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
