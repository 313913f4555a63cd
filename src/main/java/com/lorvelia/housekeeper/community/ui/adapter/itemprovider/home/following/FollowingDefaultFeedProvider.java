/*
 * Ask-style feed provider whose more menu shows whenever a binding exists and bizType is not
 * "b0043"; unlike the conditional variant it never reads showMoreMenu.
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following;

import android.text.TextUtils;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.AskFeedProvider;

public class FollowingDefaultFeedProvider extends AskFeedProvider {
    public FollowingDefaultFeedProvider() {
        showMoreMenu = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed item, boolean hasBind) {
        return hasBind && !TextUtils.equals(item.bizType, "b0043");
    }
}
