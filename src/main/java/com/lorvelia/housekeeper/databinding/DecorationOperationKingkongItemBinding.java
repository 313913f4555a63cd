/*
 * Binds the kingkong operation item layout, holding its ConstraintLayout root and one
 * RecyclerView. inflate builds the views from the layout and passes the root to bind, which finds
 * the RecyclerView by ID or throws an exception naming that ID. Nothing here sets an adapter or
 * layout manager on the list, so the caller has to supply them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DecorationOperationKingkongItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * List view that bind finds under the root; it is non-null in every binding that was built.
     */
    @NonNull
    public final RecyclerView rvDecorationOperationKingkong;

    private DecorationOperationKingkongItemBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RecyclerView rvDecorationOperationKingkong) {
        this.rootView = rootView;
        this.rvDecorationOperationKingkong = rvDecorationOperationKingkong;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationOperationKingkongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationOperationKingkongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the parent's layout params;
        // attaching is left to the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.decoration_operation_kingkong_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationOperationKingkongItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.rv_decoration_operation_kingkong;
            // findChildViewById searches the root's subtree and returns null when no view has this
            // ID, which leads to the error path below.
            RecyclerView rvDecorationOperationKingkong = ViewBindings.findChildViewById(rootView, id);
            if (rvDecorationOperationKingkong != null) {
                return new DecorationOperationKingkongItemBinding((ConstraintLayout) rootView, rvDecorationOperationKingkong);
            }
            break missingId;
        }
        // The resource name of the RecyclerView's ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
