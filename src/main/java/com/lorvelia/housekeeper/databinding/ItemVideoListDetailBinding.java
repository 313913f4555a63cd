/*
 * Binds the item_video_list_detail layout, whose ConstraintLayout root holds an ImageView, a
 * TVideoDouyinView and a TextureView. inflate creates the view tree and hands it to bind. bind
 * resolves the three children by id in order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;

public final class ItemVideoListDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemVideoCover;

    @NonNull
    public final TVideoDouyinView itemVideoCustomView;

    @NonNull
    public final TextureView itemVideoTextureView;

    private ItemVideoListDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemVideoCover,
            @NonNull TVideoDouyinView itemVideoCustomView,
            @NonNull TextureView itemVideoTextureView) {
        this.rootView = rootView;
        this.itemVideoCover = itemVideoCover;
        this.itemVideoCustomView = itemVideoCustomView;
        this.itemVideoTextureView = itemVideoTextureView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build the root's LayoutParams at inflation; attaching happens
        // below, so the view returned is the item root.
        View root = inflater.inflate(R.layout.item_video_list_detail, parent, false);
        // addView runs on parent directly, so passing true with a null parent fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If item_video_cover is absent, the later two ids are never looked up and the message
        // names item_video_cover.
        missingId: {
            id = R.id.item_video_cover;
            ImageView itemVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoCover == null) {
                break missingId;
            }

            id = R.id.item_video_customView;
            // findChildViewById returns its match cast to the requested type, so a view under this
            // id that is not a TVideoDouyinView fails with ClassCastException on assignment rather
            // than being reported as missing.
            TVideoDouyinView itemVideoCustomView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoCustomView == null) {
                break missingId;
            }

            id = R.id.item_video_texture_view;
            TextureView itemVideoTextureView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTextureView == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ConstraintLayout.
            return new ItemVideoListDetailBinding((ConstraintLayout) rootView, itemVideoCover,
                    itemVideoCustomView, itemVideoTextureView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
