/*
 * Binds a single-button dialog layout: a RelativeLayout root whose one required child is the
 * btn_i_know button. bind finds that button by id and throws with its resource name if it is
 * absent; otherwise it casts the root and returns the binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnIKnow;

    private LayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIKnow) {
        this.rootView = rootView;
        this.btnIKnow = btnIKnow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand after inflating so that bind gets the layout root;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set first so the code after the block can report it if this lookup fails.
            id = R.id.btn_i_know;
            Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            return new LayoutDialogBinding((RelativeLayout) rootView, btnIKnow);
        }
        // Reached only when the button was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
