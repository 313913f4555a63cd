/*
 * Binds the easy-login clause layout: a LinearLayout root with one required back ImageView. bind
 * looks the image up by id and throws with the name iv_back_clause when it is missing. Otherwise
 * it casts the root and wraps both views.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutEasyLoginClauseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackClause;

    private LayoutEasyLoginClauseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackClause) {
        this.rootView = rootView;
        this.ivBackClause = ivBackClause;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEasyLoginClauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflating, so bind always gets the layout root; parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutEasyLoginClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_easy_login_clause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEasyLoginClauseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, this is the only id the exception below can ever report.
            id = R.id.iv_back_clause;
            ImageView ivBackClause = ViewBindings.findChildViewById(rootView, id);
            if (ivBackClause == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing image is reported before a wrong root
            // type raises ClassCastException.
            return new LayoutEasyLoginClauseBinding((LinearLayout) rootView, ivBackClause);
        }
        // Reached only through the break above; the id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
