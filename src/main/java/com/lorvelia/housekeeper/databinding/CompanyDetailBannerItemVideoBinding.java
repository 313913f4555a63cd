/*
 * Gives typed access to the company_detail_banner_item_video layout: a mask view and a
 * TSuperTextureVideoView under a ConstraintLayout root. The inflate overloads create the tree and
 * pass its root to bind. bind finds both children by id in order and throws a NullPointerException
 * naming the first missing resource. On success it casts the root and constructs the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;

public final class CompanyDetailBannerItemVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only presence is checked, since this is typed as a plain View.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final TSuperTextureVideoView superVideoView;

    private CompanyDetailBannerItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View mask,
            @NonNull TSuperTextureVideoView superVideoView) {
        this.rootView = rootView;
        this.mask = mask;
        this.superVideoView = superVideoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The binding is returned with its root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below attaches the root when the flag is set, and requires a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.company_detail_banner_item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemVideoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // mask is checked first. If both children are missing, the reported id is R.id.mask.
            // If only the player is missing, it is R.id.super_video_view.
            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.super_video_view;
            TSuperTextureVideoView superVideoView = ViewBindings.findChildViewById(rootView, id);
            if (superVideoView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Another root type throws a
            // ClassCastException here.
            return new CompanyDetailBannerItemVideoBinding((ConstraintLayout) rootView, mask, superVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
