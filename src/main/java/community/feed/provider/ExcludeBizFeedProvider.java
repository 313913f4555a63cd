/*
 * Feed provider that hides the follow button and shows the block mask. It turns off the more
 * control for owner-said feeds and for feeds of biz type b0049.
 */
package community.feed.provider;

import android.text.TextUtils;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.DefaultFeedProvider;

public class ExcludeBizFeedProvider extends DefaultFeedProvider {

    public ExcludeBizFeedProvider() {
        this.showFollowButton = false;
        this.showBlockMask = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed topicFeed, boolean showMore) {
        if (FeedHeaderHelper.isOwnerSaid(topicFeed.wholeCode)) {
            return false;
        }

        return showMore && !TextUtils.equals(topicFeed.bizType, "b0049");
    }
}
