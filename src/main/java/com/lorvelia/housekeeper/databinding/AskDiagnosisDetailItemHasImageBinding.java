/*
 * Binds a layout whose ConstraintLayout root holds a TMUINineGridView and a TExpandTextView.
 * inflate creates the tree from the layout resource and passes it to bind, which looks up both
 * children by ID. The binding is constructed only when both are found; otherwise bind throws
 * naming the first missing ID.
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

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class AskDiagnosisDetailItemHasImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUINineGridView nineGridView;

    @NonNull
    public final TExpandTextView tvContent;

    private AskDiagnosisDetailItemHasImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUINineGridView nineGridView, @NonNull TExpandTextView tvContent) {
        this.rootView = rootView;
        this.nineGridView = nineGridView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDiagnosisDetailItemHasImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDiagnosisDetailItemHasImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than the inflater, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ask_diagnosis_detail_item_has_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDiagnosisDetailItemHasImageBinding bind(@NonNull View rootView) {
        int id;
        // nine_grid_view is checked first, so if both IDs are missing the exception names
        // nine_grid_view. id keeps the failed ID across the break.
        missingId: {
            id = R.id.nine_grid_view;
            TMUINineGridView nineGridView = (TMUINineGridView) ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TExpandTextView tvContent = (TExpandTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a ConstraintLayout for this cast.
            return new AskDiagnosisDetailItemHasImageBinding((ConstraintLayout) rootView,
                    nineGridView, tvContent);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
