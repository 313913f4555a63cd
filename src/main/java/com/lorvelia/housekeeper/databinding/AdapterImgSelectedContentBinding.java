/*
 * Binds the adapter_img_selected_content layout, whose root ConstraintLayout is also exposed as
 * bannerLayout and which has one required child, ivImg. inflate builds the tree and calls bind;
 * bind casts the root, looks up iv_img and throws NullPointerException naming that id if it is
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AdapterImgSelectedContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView ivImg;

    private AdapterImgSelectedContentBinding(@NonNull ConstraintLayout rootView,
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
    public static AdapterImgSelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterImgSelectedContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_img_selected_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterImgSelectedContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as bannerLayout, so bannerLayout and getRoot return the same object;
            // a root of another type fails with ClassCastException before any lookup.
            ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

            // The only lookup, so iv_img is the only id the error path below can report.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            return new AdapterImgSelectedContentBinding((ConstraintLayout) rootView, bannerLayout,
                    ivImg);
        }
        // id is always R.id.iv_img here, since no other lookup can break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
