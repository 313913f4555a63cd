/*
 * Binds the views of the include_video_bid layout, which is inflated straight into a
 * caller-supplied parent. That parent then acts as the binding's root. inflate adds the layout's
 * views to parent and calls bind on parent. bind looks up five views by id and fails with a
 * NullPointerException naming the first one not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class IncludeVideoBidBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view was passed to bind, not a view created by
     * this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View videoDyGroupBg;

    @NonNull
    public final Group videoDyGroupBid;

    @NonNull
    public final ImageView videoDyIvBid;

    @NonNull
    public final Space videoDySpaceBid;

    @NonNull
    public final TCustomPingFangMediumTextView videoDyTvBid;

    private IncludeVideoBidBinding(@NonNull View rootView, @NonNull View videoDyGroupBg,
            @NonNull Group videoDyGroupBid, @NonNull ImageView videoDyIvBid,
            @NonNull Space videoDySpaceBid, @NonNull TCustomPingFangMediumTextView videoDyTvBid) {
        this.rootView = rootView;
        this.videoDyGroupBg = videoDyGroupBg;
        this.videoDyGroupBid = videoDyGroupBid;
        this.videoDyIvBid = videoDyIvBid;
        this.videoDySpaceBid = videoDySpaceBid;
        this.videoDyTvBid = videoDyTvBid;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required: the layout's views are added to it, and it becomes the root.
     */
    @NonNull
    public static IncludeVideoBidBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.include_video_bid, parent);
        // Binds against parent, so the lookups search parent's whole tree. That tree includes any
        // children parent already had, along with the newly added views.
        return bind(parent);
    }

    @NonNull
    public static IncludeVideoBidBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each id is recorded before its lookup. If video_dy_group_bg and video_dy_group_bid are
        // found but video_dy_iv_bid is not, the break leaves id equal to R.id.video_dy_iv_bid, and
        // that name is reported.
        missingId: {
            id = R.id.video_dy_group_bg;
            View videoDyGroupBg = ViewBindings.findChildViewById(rootView, id);
            if (videoDyGroupBg == null) {
                break missingId;
            }

            id = R.id.video_dy_group_bid;
            Group videoDyGroupBid = ViewBindings.findChildViewById(rootView, id);
            if (videoDyGroupBid == null) {
                break missingId;
            }

            id = R.id.video_dy_iv_bid;
            ImageView videoDyIvBid = ViewBindings.findChildViewById(rootView, id);
            if (videoDyIvBid == null) {
                break missingId;
            }

            id = R.id.video_dy_space_bid;
            Space videoDySpaceBid = ViewBindings.findChildViewById(rootView, id);
            if (videoDySpaceBid == null) {
                break missingId;
            }

            id = R.id.video_dy_tv_bid;
            TCustomPingFangMediumTextView videoDyTvBid = ViewBindings.findChildViewById(rootView, id);
            if (videoDyTvBid == null) {
                break missingId;
            }

            // rootView is passed uncast, because the root can be any view; all five lookups have
            // succeeded by this point.
            return new IncludeVideoBidBinding(rootView, videoDyGroupBg, videoDyGroupBid,
                    videoDyIvBid, videoDySpaceBid, videoDyTvBid);
        }
        // Produces the readable resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
