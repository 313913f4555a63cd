/*
 * Provides direct access to the three views of the image item layout: the picture, a remove icon
 * and a hint text. inflate creates the tree and delegates to bind, which checks each child in a
 * set order and fails fast. A successful bind yields a holder whose fields all refer to views
 * inside the given root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 图片
 */
public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivItemImg;
    /**
     * Distinct from ivItemImg; both are ImageView, so ids must not be swapped in the layout or
     * each field will point at the other view.
     */
    @NonNull
    public final ImageView ivItemRemove;
    @NonNull
    public final TextView tvHint;

    private ItemImageBinding(@NonNull FrameLayout rootView,
                             @NonNull ImageView ivItemImg,
                             @NonNull ImageView ivItemRemove,
                             @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.ivItemRemove = ivItemRemove;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The view is created detached; it is added to parent below only when attachToParent is
        // true, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {

        String missingId;
        // missingId is set before each lookup so that a break leaves it naming the view just
        // searched for.
        missingId:
        {
            missingId = "ivItemImg";
            ImageView ivItemImg = rootView.findViewById(R.id.iv_item_img);
            if (ivItemImg == null) {
                break missingId;
            }

            missingId = "ivItemRemove";
            ImageView ivItemRemove = rootView.findViewById(R.id.iv_item_remove);
            if (ivItemRemove == null) {
                break missingId;
            }

            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            // If ivItemImg and ivItemRemove are found but tv_hint is not, this line is skipped and
            // the exception reports "tvHint".
            return new ItemImageBinding((FrameLayout) rootView, ivItemImg, ivItemRemove, tvHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
