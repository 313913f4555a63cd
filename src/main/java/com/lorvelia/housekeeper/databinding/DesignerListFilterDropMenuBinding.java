/*
 * Inflates or wraps designer_list_filter_drop_menu and exposes its single GridView under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming grid_view if that child is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * 设计师筛选
 */
public final class DesignerListFilterDropMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final GridView gridView;

    private DesignerListFilterDropMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull GridView gridView
    ) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerListFilterDropMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerListFilterDropMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. It is added to parent only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.designer_list_filter_drop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignerListFilterDropMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new DesignerListFilterDropMenuBinding((ConstraintLayout) rootView, gridView);
        }
        // Here id can only hold grid_view, the one view this binding looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
