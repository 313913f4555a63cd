/*
 * Video-feed provider that hides the follow button and shows the block mask.
 */
package community.feed.provider;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.VideoFeedProvider;

public class ReturnFlagFeedProvider extends VideoFeedProvider {

    public ReturnFlagFeedProvider() {
        this.showFollowButton = false;
        this.showBlockMask = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed feed, boolean showMore) {
        // Returns the caller's showMore as is; unlike ExcludeBizFeedProvider, no owner-said or
        // biz-type check applies.
        return showMore;
    }

}
