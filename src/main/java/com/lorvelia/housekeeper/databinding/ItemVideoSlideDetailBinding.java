/*
 * Binds the item_video_slide_detail layout, a FrameLayout root with one TVideoSlidePlayer child.
 * inflate builds the tree and passes it to bind. bind looks up the player by id and creates the
 * binding only when the player is found. When it is not found, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class ItemVideoSlideDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TVideoSlidePlayer itemVideoPlayer;

    private ItemVideoSlideDetailBinding(@NonNull FrameLayout rootView,
            @NonNull TVideoSlidePlayer itemVideoPlayer) {
        this.rootView = rootView;
        this.itemVideoPlayer = itemVideoPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSlideDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for LayoutParams but leaves the view unattached, so the returned
        // root is the item itself.
        View root = inflater.inflate(R.layout.item_video_slide_detail, parent, false);
        // parent must not be null here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSlideDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        // With only one lookup, a break always means item_video_player is missing, and that name
        // goes into the exception.
        missingId: {
            id = R.id.item_video_player;
            TVideoSlidePlayer itemVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoPlayer == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a FrameLayout.
            return new ItemVideoSlideDetailBinding((FrameLayout) rootView, itemVideoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
