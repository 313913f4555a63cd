/*
 * Wraps a banner preview item with a ConstraintLayout root, an ImageView and a ZoomScaleMaskView.
 * inflate creates the root and hands it to bind. bind uses the root as bannerLayout, then looks up
 * iv_img and scale_img in that order. The first missing child ends the block and raises a
 * NullPointerException naming it. If both are present, the instance is built with the root cast to
 * ConstraintLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.ZoomScaleMaskView;

public final class ItemBannerPreviewImgNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself, exposed under a second name. bind casts it rather than finding it by
     * ID.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView ivImg;

    /**
     * Found by ID scale_img. It must exist in the layout, or bind throws.
     */
    @NonNull
    public final ZoomScaleMaskView scaleImg;

    private ItemBannerPreviewImgNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bannerLayout, @NonNull ImageView ivImg,
            @NonNull ZoomScaleMaskView scaleImg) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.ivImg = ivImg;
        this.scaleImg = scaleImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerPreviewImgNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerPreviewImgNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this item's root. It is attached to
        // parent afterwards only if the caller asked.
        View root = inflater.inflate(R.layout.item_banner_preview_img_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerPreviewImgNewBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup. If iv_img is missing, scale_img is never searched, and
        // the error names iv_img.
        int id;
        missingId: {
            // Cast ahead of the lookups. A wrong root type throws ClassCastException before any
            // missing-ID check runs.
            ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.scale_img;
            ZoomScaleMaskView scaleImg = ViewBindings.findChildViewById(rootView, id);
            if (scaleImg == null) {
                break missingId;
            }

            return new ItemBannerPreviewImgNewBinding((ConstraintLayout) rootView, bannerLayout,
                    ivImg, scaleImg);
        }
        // Reached only through a break, after id has been set, and reports that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
