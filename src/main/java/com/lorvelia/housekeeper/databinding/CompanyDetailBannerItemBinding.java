/*
 * Gives typed access to the company_detail_banner_item layout, a RelativeLayout root holding a
 * single image view. inflate creates the tree and delegates to bind, which requires the
 * banner_image child and casts the root. Any other root type fails with a ClassCastException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailBannerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    private CompanyDetailBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. addView below attaches the root when asked and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.company_detail_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // R.id values are shared app-wide, and the lookup is scoped to this root. The same
            // banner_image id used in another layout does not collide here.
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            return new CompanyDetailBannerItemBinding((RelativeLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
