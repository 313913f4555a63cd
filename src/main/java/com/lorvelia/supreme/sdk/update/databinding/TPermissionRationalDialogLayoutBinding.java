package com.lorvelia.supreme.sdk.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.supreme.sdk.update.R;

/**
 * View binding for the t_permission_rational_dialog_layout layout: header image, negative and
 * positive buttons, description and title.
 */
public final class TPermissionRationalDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Declared as an ImageView, not a Button, so it must match an ImageView in the layout.
     */
    @NonNull
    public final ImageView negativeBtn;

    @NonNull
    public final Button positiveBtn;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    private TPermissionRationalDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeader, @NonNull ImageView negativeBtn,
            @NonNull Button positiveBtn, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TPermissionRationalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TPermissionRationalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when asked, the root is added by hand so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.t_permission_rational_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TPermissionRationalDialogLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception names the first of the five views that was
        // not found.
        String missingId;
        missingId: {
            missingId = "ivHeader";
            // These ids come from R.UpdateViewIds, not from the permission module's ids.
            ImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "negativeBtn";
            ImageView negativeBtn = rootView.findViewById(R.id.negative_btn);
            if (negativeBtn == null) {
                break missingId;
            }

            missingId = "positiveBtn";
            Button positiveBtn = rootView.findViewById(R.id.positive_btn);
            if (positiveBtn == null) {
                break missingId;
            }

            missingId = "tvDes";
            TextView tvDes = rootView.findViewById(R.id.tv_des);
            if (tvDes == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new TPermissionRationalDialogLayoutBinding((ConstraintLayout) rootView, ivHeader,
                    negativeBtn, positiveBtn, tvDes, tvTitle);
        }
        // Reached only through a break; views after the missing one are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
