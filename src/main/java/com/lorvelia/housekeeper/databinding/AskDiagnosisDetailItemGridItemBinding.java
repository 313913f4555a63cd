/*
 * Binds a small layout whose ConstraintLayout root contains one ImageView with ID img. inflate
 * creates the tree and calls bind, which finds that child and either returns the binding or throws
 * with the resource name of img when it is absent.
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

public final class AskDiagnosisDetailItemGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    private AskDiagnosisDetailItemGridItemBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDiagnosisDetailItemGridItemBinding inflate(@NonNull
                                                                LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDiagnosisDetailItemGridItemBinding inflate(@NonNull
                                                                LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. addView attaches afterwards and fails if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.ask_diagnosis_detail_item_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDiagnosisDetailItemGridItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means img was missing, and id still holds
        // R.id.img for the message.
        missingId:
        {
            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Casts the root, so the layout must use a ConstraintLayout as its top element.
            return new AskDiagnosisDetailItemGridItemBinding((ConstraintLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
