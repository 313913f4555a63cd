/*
 * Gives typed access to the single LiveSearchUserView in frag_live_search_user. Either inflate the
 * layout through an inflate overload or pass an existing root to bind; both routes look up the
 * view and wrap it with its root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSearchUserView;

public final class FragLiveSearchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LiveSearchUserView viewUser;

    private FragLiveSearchUserBinding(@NonNull LinearLayout rootView,
            @NonNull LiveSearchUserView viewUser) {
        this.rootView = rootView;
        this.viewUser = viewUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent provide layout params while this method
        // still receives the layout root itself.
        View root = inflater.inflate(R.layout.frag_live_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLiveSearchUserBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            // The only required view; if it is absent, the exception below names "viewUser".
            LiveSearchUserView viewUser = rootView.findViewById(R.id.view_user);
            if (viewUser == null) {
                missingName = "viewUser";
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragLiveSearchUserBinding((LinearLayout) rootView, viewUser);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
