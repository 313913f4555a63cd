/*
 * Wraps the edit affective state dialog's layout, whose root is a FrameLayout holding one
 * GridView. inflate builds the tree and delegates to bind, which requires the GridView and throws
 * a NullPointerException naming gvEditAffectiveState when it is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogEditAffectiveStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridView gvEditAffectiveState;

    private DialogEditAffectiveStateBinding(@NonNull FrameLayout rootView,
            @NonNull GridView gvEditAffectiveState) {
        this.rootView = rootView;
        this.gvEditAffectiveState = gvEditAffectiveState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditAffectiveStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditAffectiveStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, not by the inflater. Passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_edit_affective_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditAffectiveStateBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // The id variable holds the resource being searched for, while missingId carries the
            // field name used in the error text.
            id = R.id.gv_edit_affective_state;
            missingId = "gvEditAffectiveState";
            GridView gvEditAffectiveState = rootView.findViewById(id);
            if (gvEditAffectiveState == null) {
                break missingId;
            }

            // Only the single GridView must exist. The FrameLayout cast throws a
            // ClassCastException for a root of another type.
            return new DialogEditAffectiveStateBinding((FrameLayout) rootView, gvEditAffectiveState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
