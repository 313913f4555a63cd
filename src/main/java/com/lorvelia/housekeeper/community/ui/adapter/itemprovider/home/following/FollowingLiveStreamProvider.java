/*
 * Live-stream card for the following feed with header, comments, more menu and interaction bar
 * off; its content is the live text plus the images bound by the parent.
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.LiveStreamFeedProvider;

/**
 * 直播
 */
public class FollowingLiveStreamProvider extends LiveStreamFeedProvider {

    public FollowingLiveStreamProvider() {
        showHeader = false;
        showComment = false;
        showMoreMenu = false;
        showInteractionBar = false;
    }

    @Override
    protected void bindContent(BaseViewHolder holder, TopicFeed feed, int position) {
        holder.setText(R.id.q_content, feed.set.getLiveContent());
        bindImages(holder, feed, position);
    }

    @Override
    public int viewType() {
        // Reports the fixed view type 4, which goes with the following-feed layout returned below.
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.community_item_following_feed_stream_live;
    }
}
