/*
 * View binding for the t_permission_item layout. It holds the ConstraintLayout root plus a
 * description TextView, an icon ImageView and a title TextView. Both inflate overloads inflate the
 * layout detached, attach it only on request, and then hand the root to bind. bind looks up each
 * child by ID. It builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvelia.supreme.sdk.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.supreme.sdk.permission.R;

public final class TPermissionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView permissionDescription;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final TextView permissionText;

    private TPermissionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView permissionDescription, @NonNull ImageView permissionIcon,
            @NonNull TextView permissionText) {
        this.rootView = rootView;
        this.permissionDescription = permissionDescription;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater. The parent, when present, only supplies
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.t_permission_item, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TPermissionItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId before it is checked, so a break carries the name of the view
        // not found. The lookups run in the order description, icon, text.
        missingId: {
            missingId = "permissionDescription";
            TextView permissionDescription = rootView.findViewById(R.id.permissionDescription);
            if (permissionDescription == null) {
                break missingId;
            }

            missingId = "permissionIcon";
            ImageView permissionIcon = rootView.findViewById(R.id.permissionIcon);
            if (permissionIcon == null) {
                break missingId;
            }

            missingId = "permissionText";
            TextView permissionText = rootView.findViewById(R.id.permissionText);
            if (permissionText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new TPermissionItemBinding((ConstraintLayout) rootView, permissionDescription,
                    permissionIcon, permissionText);
        }
        // For example, a missing icon gives "Missing required view with ID: permissionIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
