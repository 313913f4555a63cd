/*
 * Binds the community_item_feed_stream_live layout, whose root is a LinearLayout, to two child
 * views found by id, plus the root itself. inflate produces a detached tree, optionally attaches
 * it, and passes its root to bind. bind checks the two children in order and throws, naming the
 * first missing id, if either is absent. llContainer and getRoot return the same LinearLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityCommentView;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class CommunityItemFeedStreamLiveBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommunityCommentView communityViewComment;

    @NonNull
    public final TBaseInteractionBar layoutInteractionBar;

    @NonNull
    public final LinearLayout llContainer;

    private CommunityItemFeedStreamLiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull CommunityCommentView communityViewComment,
            @NonNull TBaseInteractionBar layoutInteractionBar, @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.communityViewComment = communityViewComment;
        this.layoutInteractionBar = layoutInteractionBar;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedStreamLiveBinding bind(@NonNull View rootView) {
        // After a break, id holds the id of the child that was not found, and the message after
        // the block uses it.
        int id;
        // community_view_comment is checked first. If it is missing, layout_interaction_bar is
        // never looked up and only the first id appears in the error.
        missingId: {
            id = R.id.community_view_comment;
            CommunityCommentView communityViewComment = ViewBindings.findChildViewById(rootView, id);
            if (communityViewComment == null) {
                break missingId;
            }

            id = R.id.layout_interaction_bar;
            TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutInteractionBar == null) {
                break missingId;
            }

            // llContainer needs no lookup because it is the root itself. The cast comes after both
            // lookups, so a missing child is reported before a root of the wrong type fails with
            // ClassCastException.
            LinearLayout llContainer = (LinearLayout) rootView;

            return new CommunityItemFeedStreamLiveBinding((LinearLayout) rootView,
                    communityViewComment, layoutInteractionBar, llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityItemFeedStreamLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemFeedStreamLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. Attaching,
        // if requested, happens next through addView.
        View root = inflater.inflate(R.layout.community_item_feed_stream_live, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
