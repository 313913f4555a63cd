/*
 * Binds the common operation item layout, holding its ConstraintLayout root and one ImageView.
 * inflate creates the views from the layout and hands the root to bind. bind searches for the
 * image by ID, returning a binding when it is found and throwing a NullPointerException that names
 * the ID when it is not.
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

public final class DecorationOperationCommonItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Image view that bind looks up under the root; it is never null once the binding exists.
     */
    @NonNull
    public final ImageView ivDecorationOperationCommonItem;

    private DecorationOperationCommonItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivDecorationOperationCommonItem) {
        this.rootView = rootView;
        this.ivDecorationOperationCommonItem = ivDecorationOperationCommonItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationOperationCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationOperationCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach; attaching is done
        // below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.decoration_operation_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationOperationCommonItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // When the lookup fails, control leaves the block with id still set to the searched ID,
        // and the code after the block builds the error message from it.
        missingId:
        {
            id = R.id.iv_decoration_operation_common_item;
            ImageView ivDecorationOperationCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (ivDecorationOperationCommonItem != null) {
                // The cast expects a ConstraintLayout root; any other root type throws
                // ClassCastException.
                return new DecorationOperationCommonItemBinding((ConstraintLayout) rootView, ivDecorationOperationCommonItem);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
