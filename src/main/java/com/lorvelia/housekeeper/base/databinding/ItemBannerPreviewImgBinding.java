/*
 * Wraps the banner preview image item: a ConstraintLayout root with a single ImageView child.
 * inflate creates the root and calls bind. bind treats the root itself as bannerLayout and looks
 * up only the image by ID. So the missing-ID error can only name iv_img, while a root that is not
 * a ConstraintLayout fails at the cast first.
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

public final class ItemBannerPreviewImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout as the root. It is not found by ID.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView ivImg;

    private ItemBannerPreviewImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bannerLayout, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the item root. Adding it to parent is a
        // separate, optional step.
        View root = inflater.inflate(R.layout.item_banner_preview_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerPreviewImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any ID is assigned. The labeled block only breaks after id is
            // set, so the throw below never reads an unset id.
            ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // Built only once the image was found. The root and bannerLayout arguments are the
            // same view.
            return new ItemBannerPreviewImgBinding((ConstraintLayout) rootView, bannerLayout, ivImg);
        }
        // Gives the resource name of iv_img when that lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
