/*
 * Gives typed access to the company_detail_banner_item_video_plan_a layout, a FrameLayout root
 * holding one TSuperTextureVideoView. inflate creates the tree and delegates to bind. bind
 * requires the video view, reports its resource name if absent, and casts the root to FrameLayout
 * before building the instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;

public final class CompanyDetailBannerItemVideoPlanABinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only required child. Its presence is the sole condition bind checks before casting the
     * root.
     */
    @NonNull
    public final TSuperTextureVideoView superVideoView;

    private CompanyDetailBannerItemVideoPlanABinding(@NonNull FrameLayout rootView,
            @NonNull TSuperTextureVideoView superVideoView) {
        this.rootView = rootView;
        this.superVideoView = superVideoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemVideoPlanABinding inflate(@NonNull LayoutInflater inflater) {
        // The root is produced detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemVideoPlanABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.company_detail_banner_item_video_plan_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemVideoPlanABinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // This reuses the super_video_view id from the other video layouts. The lookup is
            // limited to this root, so it finds only this layout's player.
            id = R.id.super_video_view;
            TSuperTextureVideoView superVideoView = ViewBindings.findChildViewById(rootView, id);
            if (superVideoView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw a ClassCastException.
            return new CompanyDetailBannerItemVideoPlanABinding((FrameLayout) rootView, superVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
