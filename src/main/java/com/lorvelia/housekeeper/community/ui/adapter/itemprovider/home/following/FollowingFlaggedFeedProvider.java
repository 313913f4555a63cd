/*
 * Video feed provider with the more menu and autoplay switched on; the menu shows only when a
 * binding exists and the item's bizType is not "b0043".
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following;

import android.text.TextUtils;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.VideoFeedProvider;

public class FollowingFlaggedFeedProvider extends VideoFeedProvider {

    public FollowingFlaggedFeedProvider() {
        showMoreMenu = true;
        autoPlay = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed item, boolean hasBind) {
        return hasBind && !TextUtils.equals(item.bizType, "b0043");
    }

}
