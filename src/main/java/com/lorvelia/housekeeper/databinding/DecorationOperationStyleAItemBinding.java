/*
 * Binds the style A operation item layout, holding a left and a right image view under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which looks up the
 * left image first, then the right. If either is absent, bind throws a NullPointerException naming
 * the first one it could not find, so a layout missing both reports the left image.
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

public final class DecorationOperationStyleAItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLeftDecorationOperationStyleAItem;

    @NonNull
    public final ImageView ivRightDecorationOperationStyleAItem;

    private DecorationOperationStyleAItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivLeftDecorationOperationStyleAItem, @NonNull ImageView ivRightDecorationOperationStyleAItem) {
        this.rootView = rootView;
        this.ivLeftDecorationOperationStyleAItem = ivLeftDecorationOperationStyleAItem;
        this.ivRightDecorationOperationStyleAItem = ivRightDecorationOperationStyleAItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationOperationStyleAItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationOperationStyleAItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attaching happens below, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.decoration_operation_style_a_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationOperationStyleAItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress; for example, if the left image is found and the right
        // one is not, id holds R.id.iv_right_decoration_operation_style_a_item when control breaks
        // out.
        missingId:
        {
            id = R.id.iv_left_decoration_operation_style_a_item;
            ImageView ivLeftDecorationOperationStyleAItem = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftDecorationOperationStyleAItem != null) {
                id = R.id.iv_right_decoration_operation_style_a_item;
                ImageView ivRightDecorationOperationStyleAItem = ViewBindings.findChildViewById(rootView, id);
                if (ivRightDecorationOperationStyleAItem != null) {
                    // Both images exist; the root must be a ConstraintLayout or the cast throws
                    // ClassCastException.
                    return new DecorationOperationStyleAItemBinding((ConstraintLayout) rootView, ivLeftDecorationOperationStyleAItem, ivRightDecorationOperationStyleAItem);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
