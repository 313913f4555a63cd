/*
 * Binds a layout whose ConstraintLayout root contains one TMUIExpandTextView with ID tv_content.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up that child
 * and returns the binding, or throws naming tv_content when it is absent.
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

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.R;

public final class AskDiagnosisDetailItemNoImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIExpandTextView tvContent;

    private AskDiagnosisDetailItemNoImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIExpandTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDiagnosisDetailItemNoImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDiagnosisDetailItemNoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to addView, so with attachToParent true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.ask_diagnosis_detail_item_no_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDiagnosisDetailItemNoImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            // A child with this ID but another widget class throws ClassCastException here, before
            // the null check.
            TMUIExpandTextView tvContent = (TMUIExpandTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout top element. A break above skips this line
            // and goes to the throw.
            return new AskDiagnosisDetailItemNoImageBinding((ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
