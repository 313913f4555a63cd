/*
 * Gives typed access to the company_detail_banner_item_video_2 layout: a mask view and a
 * TVideoSlidePlayer, under a TMUIFrameLayout root. Both inflate overloads create the tree and end
 * in bind. bind requires both children, reports the first missing one by resource name, casts the
 * root and builds the binding through the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class CompanyDetailBannerItemVideo2Binding implements ViewBinding {
    @NonNull
    private final TMUIFrameLayout rootView;

    /**
     * A plain View, so any view with the mask id passes bind.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final TVideoSlidePlayer superVideoView;

    private CompanyDetailBannerItemVideo2Binding(@NonNull TMUIFrameLayout rootView, @NonNull View mask,
            @NonNull TVideoSlidePlayer superVideoView) {
        this.rootView = rootView;
        this.mask = mask;
        this.superVideoView = superVideoView;
    }

    @Override
    @NonNull
    public TMUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
        // The root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params. Attaching is done by addView below
        // and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.company_detail_banner_item_video_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemVideo2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The mask id and super_video_view id are also used by the other video banner layout,
            // with a different player type. This lookup only searches this root, so the types do
            // not clash.
            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.super_video_view;
            TVideoSlidePlayer superVideoView = ViewBindings.findChildViewById(rootView, id);
            if (superVideoView == null) {
                break missingId;
            }

            // The root must be a TMUIFrameLayout, or the cast throws a ClassCastException after
            // both children were already found.
            return new CompanyDetailBannerItemVideo2Binding((TMUIFrameLayout) rootView, mask, superVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
