/*
 * Binds the community_item_feed_section_userinfo layout, whose root is a ConstraintLayout, to nine
 * typed child views. inflate creates a detached tree, optionally adds it to a parent, and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds, so all fields are non-null afterwards. If a view is missing, it
 * throws, naming the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.community.view.LiveHeadView;

public final class CommunityItemFeedSectionUserinfoBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonFollow btnFollow;

    @NonNull
    public final THeadView ivAvatar;

    @NonNull
    public final LiveHeadView ivLiveHead;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final FrameLayout layoutEnd;

    @NonNull
    public final TCustomPingFangRegularTextView tvFollowTopic;

    @NonNull
    public final TMUIRoundButton tvLiveStatus;

    @NonNull
    public final TCustomPingFangRegularTextView tvPublishTime;

    @NonNull
    public final TCustomPingFangMediumTextView tvUsername;

    /**
     * The constructor is private, so instances are made only by bind, after all nine lookups have
     * been checked.
     */
    private CommunityItemFeedSectionUserinfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CommonFollow btnFollow, @NonNull THeadView ivAvatar,
            @NonNull LiveHeadView ivLiveHead, @NonNull AppCompatImageView ivMore,
            @NonNull FrameLayout layoutEnd, @NonNull TCustomPingFangRegularTextView tvFollowTopic,
            @NonNull TMUIRoundButton tvLiveStatus, @NonNull TCustomPingFangRegularTextView tvPublishTime,
            @NonNull TCustomPingFangMediumTextView tvUsername) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivAvatar = ivAvatar;
        this.ivLiveHead = ivLiveHead;
        this.ivMore = ivMore;
        this.layoutEnd = layoutEnd;
        this.tvFollowTopic = tvFollowTopic;
        this.tvLiveStatus = tvLiveStatus;
        this.tvPublishTime = tvPublishTime;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedSectionUserinfoBinding bind(@NonNull View rootView) {
        // id is declared before the block so that the code after it can report which id caused the
        // break.
        int id;
        // Each lookup searches rootView's descendants, and the first null result breaks out of the
        // block. For example, if btn_follow, iv_avatar and iv_live_head are found but iv_more is
        // not, the message names iv_more and the remaining five ids are never looked up.
        missingId: {
            id = R.id.btn_follow;
            // The found view is cast to the variable's type, so a view with this id but a
            // different class throws ClassCastException rather than the missing-view error.
            CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_live_head;
            LiveHeadView ivLiveHead = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_end;
            FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnd == null) {
                break missingId;
            }

            id = R.id.tv_follow_topic;
            TCustomPingFangRegularTextView tvFollowTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowTopic == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            TMUIRoundButton tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_publish_time;
            TCustomPingFangRegularTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TCustomPingFangMediumTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine children are found, so a
            // missing child is reported before a wrong root type would be.
            return new CommunityItemFeedSectionUserinfoBinding((ConstraintLayout) rootView, btnFollow,
                    ivAvatar, ivLiveHead, ivMore, layoutEnd, tvFollowTopic, tvLiveStatus,
                    tvPublishTime, tvUsername);
        }
        // getResourceName gives the id's full package:type/entry name for the message. An id
        // unknown to these resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityItemFeedSectionUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the tree detached, and the root's layout parameters
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemFeedSectionUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root, which bind expects. A
        // non-null parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.community_item_feed_section_userinfo, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
