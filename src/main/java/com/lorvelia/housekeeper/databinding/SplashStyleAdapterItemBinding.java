/*
 * Gives typed access to the two ImageViews and the TextView inside
 * R.layout.splash_style_adapter_item, whose root is a RelativeLayout. Both inflate overloads end
 * in bind. bind checks each child by ID and either builds the immutable holder or throws a
 * NullPointerException naming the first absent view.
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

public final class SplashStyleAdapterItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    /**
     * ivPicture and ivPictureCheck share the type ImageView, so only their IDs tell them apart;
     * swapping the two IDs in the layout would swap these fields without any error.
     */
    @NonNull
    public final ImageView ivPictureCheck;

    @NonNull
    public final TextView tvName;

    private SplashStyleAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicture,
            @NonNull ImageView ivPictureCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.ivPictureCheck = ivPictureCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashStyleAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout parameters are created for the root, and attachToParent is
        // false, so nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashStyleAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_style_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashStyleAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Example: a view that has iv_picture but lacks iv_picture_check passes the first check,
        // breaks at the second, and throws "Missing required view with ID: ivPictureCheck".
        missingId: {
            id = R.id.iv_picture;
            missingId = "ivPicture";
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_picture_check;
            missingId = "ivPictureCheck";
            ImageView ivPictureCheck = rootView.findViewById(id);
            if (ivPictureCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new SplashStyleAdapterItemBinding((RelativeLayout) rootView, ivPicture, ivPictureCheck, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
