/*
 * Wraps the banner preview video item: a RelativeLayout root holding one TVideoSlidePlayer.
 * inflate creates the root and passes it to bind. bind finds the player by ID and stores it with
 * the root. A missing player raises a NullPointerException naming tvplayer. A root that is not a
 * RelativeLayout fails with ClassCastException at construction.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class ItemBannerPreviewVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child this binding tracks. bind throws rather than build an instance without it.
     */
    @NonNull
    public final TVideoSlidePlayer tvplayer;

    private ItemBannerPreviewVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull TVideoSlidePlayer tvplayer) {
        this.rootView = rootView;
        this.tvplayer = tvplayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the RelativeLayout root. It is then
        // added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_banner_preview_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerPreviewVideoBinding bind(@NonNull View rootView) {
        // Holds R.id.tvplayer, the sole lookup, so the error path can report only that ID.
        int id;
        missingId: {
            id = R.id.tvplayer;
            TVideoSlidePlayer tvplayer = ViewBindings.findChildViewById(rootView, id);
            if (tvplayer == null) {
                break missingId;
            }

            // Casts the root here, after the player was found.
            return new ItemBannerPreviewVideoBinding((RelativeLayout) rootView, tvplayer);
        }
        // Resolves the player's ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
