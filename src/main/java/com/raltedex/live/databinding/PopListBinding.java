/*
 * Binds the pop-list layout, a LinearLayout root holding one ListView, to the typed field list.
 * The inflate overloads inflate that layout and pass the root to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class PopListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView list;

    private PopListBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to the parent only in the next step, and only when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopListBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.list;
            missingId = "list";
            // If the view under R.id.list is not a ListView, the assignment throws
            // ClassCastException.
            ListView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast.
            return new PopListBinding((LinearLayout) rootView, list);
        }
        // Only a missing list view leads here, so the message always ends in "list".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
