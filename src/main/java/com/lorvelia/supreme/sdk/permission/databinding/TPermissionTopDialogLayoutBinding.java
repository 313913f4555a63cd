/*
 * View binding for the t_permission_top_dialog_layout layout. It keeps the ConstraintLayout root
 * and a single TextView found under the ID tv_content. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then call bind. bind throws a
 * NullPointerException naming tvContent when that view is absent.
 */
package com.lorvelia.supreme.sdk.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.supreme.sdk.permission.R;

public final class TPermissionTopDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    private TPermissionTopDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TPermissionTopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TPermissionTopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params; attaching happens in the
        // next step.
        View root = inflater.inflate(R.layout.t_permission_top_dialog_layout, parent, false);
        // A true flag with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TPermissionTopDialogLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets a failed lookup break out to the throw while keeping the name of
        // the missing view.
        missingId: {
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast fails.
            return new TPermissionTopDialogLayoutBinding((ConstraintLayout) rootView, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
