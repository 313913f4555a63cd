/*
 * Holds direct references to the views of one banner-item layout: an image and an ad marker that
 * is wrapped in a nested binding. Both inflate overloads build the view tree and pass it to bind.
 * Bind looks up each required child by id in a fixed order and stops at the first missing one with
 * an exception that names it.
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
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class IndexItemBannerChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final BaseUiAdFlagBinding tvAdSymbol;

    /**
     * Private, so every instance comes from bind after all child lookups have succeeded.
     */
    private IndexItemBannerChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull BaseUiAdFlagBinding tvAdSymbol) {
        this.rootView = rootView;
        this.img = img;
        this.tvAdSymbol = tvAdSymbol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexItemBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexItemBannerChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done separately. If
        // attachToParent is true, the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.index_item_banner_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexItemBannerChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_ad_symbol;
            View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSymbol == null) {
                break missingId;
            }
            // The found view is wrapped by the nested binding, so tvAdSymbol exposes that layout's
            // children rather than the raw view.
            BaseUiAdFlagBinding binding_tvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new IndexItemBannerChildBinding((RelativeLayout) rootView, img, binding_tvAdSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
