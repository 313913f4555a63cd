/*
 * Binds the RelativeLayout root of R.layout.splash_stage_adapter_item to its ImageView, nested
 * RelativeLayout and TextView children so a caller can fill them without repeated lookups. inflate
 * creates the tree, optionally attaches it, and then hands it to bind. bind is also the entry
 * point for an item view that is already inflated.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class SplashStageAdapterItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStage;

    /**
     * A separate RelativeLayout found by ID from the root; findViewById also matches the root
     * itself, so this would be the same object as rootView only if the root carried
     * R.id.layout_stage.
     */
    @NonNull
    public final RelativeLayout layoutStage;

    @NonNull
    public final TextView tvStage;

    private SplashStageAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStage,
            @NonNull RelativeLayout layoutStage, @NonNull TextView tvStage) {
        this.rootView = rootView;
        this.ivStage = ivStage;
        this.layoutStage = layoutStage;
        this.tvStage = tvStage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashStageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashStageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // parameters, and the explicit addView below is then the only attach.
        View root = inflater.inflate(R.layout.splash_stage_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashStageAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in the order ivStage, layoutStage, tvStage; the first null breaks out with
        // missingId naming that view and reaches the throw below.
        missingId: {
            id = R.id.iv_stage;
            missingId = "ivStage";
            ImageView ivStage = rootView.findViewById(id);
            if (ivStage == null) {
                break missingId;
            }

            id = R.id.layout_stage;
            missingId = "layoutStage";
            RelativeLayout layoutStage = rootView.findViewById(id);
            if (layoutStage == null) {
                break missingId;
            }

            id = R.id.tv_stage;
            missingId = "tvStage";
            TextView tvStage = rootView.findViewById(id);
            if (tvStage == null) {
                break missingId;
            }

            return new SplashStageAdapterItemBinding((RelativeLayout) rootView, ivStage, layoutStage, tvStage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
