/*
 * Binds the toast layout: a LinearLayout root with a single text view. inflate builds it and bind
 * finds the one child by id or throws naming that id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * <p>
 * <p>
 *  toast对话框
 * <p>
 */
public final class DialogToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txt;

    /**
     * Private. Instances come only from bind, which guarantees that neither argument is null.
     */
    private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
        this.rootView = rootView;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. When attachToParent is true, the parent must be
        // non-null because it is used directly for addView.
        View root = inflater.inflate(R.layout.dialog_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt;
            // The only lookup. If it returns null, control jumps past the return to the throw.
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }
            return new DialogToastBinding((LinearLayout) rootView, txt);
        }
        // The id variable can only hold txt's id here, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
