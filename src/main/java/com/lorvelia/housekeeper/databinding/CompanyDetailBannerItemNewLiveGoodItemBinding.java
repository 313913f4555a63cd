/*
 * Gives typed access to the company_detail_banner_item_new_live_good_item layout: a preview image,
 * a price text view and a view behind the price. Both inflate overloads create the tree and
 * delegate to bind. bind looks up the three children in order, stops at the first missing one, and
 * reports its resource name in a NullPointerException. On success it casts the root to
 * ConstraintLayout and builds the instance through the private constructor. Every public field is
 * final and non-null once construction succeeds.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailBannerItemNewLiveGoodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoodPreview;

    @NonNull
    public final TextView tvGoodsPrices;

    /**
     * Typed as a plain View, so bind only checks that a view with this id exists, whatever its
     * class.
     */
    @NonNull
    public final View tvGoodsPricesBackground;

    private CompanyDetailBannerItemNewLiveGoodItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGoodPreview, @NonNull TextView tvGoodsPrices, @NonNull View tvGoodsPricesBackground) {
        this.rootView = rootView;
        this.ivGoodPreview = ivGoodPreview;
        this.tvGoodsPrices = tvGoodsPrices;
        this.tvGoodsPricesBackground = tvGoodsPricesBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and carries no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveGoodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in the addView below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.company_detail_banner_item_new_live_good_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveGoodItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookup order is preview, prices, background. If the preview and prices views exist
            // but the background does not, id ends as R.id.tv_goods_prices_background and that is
            // the name reported.
            id = R.id.iv_good_preview;
            ImageView ivGoodPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodPreview == null) {
                break missingId;
            }

            id = R.id.tv_goods_prices;
            TextView tvGoodsPrices = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrices == null) {
                break missingId;
            }

            id = R.id.tv_goods_prices_background;
            View tvGoodsPricesBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPricesBackground == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout's root is not a
            // ConstraintLayout, even when all children were found.
            return new CompanyDetailBannerItemNewLiveGoodItemBinding((ConstraintLayout) rootView, ivGoodPreview,
                    tvGoodsPrices, tvGoodsPricesBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
