/*
 * Feed item provider that turns on the parent's more-menu flag and shows the menu only when that
 * flag is set, a binding exists and bizType is not "b0043".
 */
package com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following;

import android.text.TextUtils;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.DefaultFeedProvider;

public class FollowingConditionalFeedProvider extends DefaultFeedProvider {

    public FollowingConditionalFeedProvider() {
        showMoreMenu = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed item, boolean hasBind) {
        return showMoreMenu && hasBind && !TextUtils.equals(item.bizType, "b0043");
    }
}
