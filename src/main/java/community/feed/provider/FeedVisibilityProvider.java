/*
 * Ask-feed provider that hides the follow button, shows the block mask and passes the caller's
 * showMore through unchanged.
 */
package community.feed.provider;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import community.feed.AskFeedProvider;

public class FeedVisibilityProvider extends AskFeedProvider {

    public FeedVisibilityProvider() {
        this.showFollowButton = false;
        this.showBlockMask = true;
    }

    @Override
    protected boolean shouldShowMore(TopicFeed topicFeed, boolean showMore) {
        return showMore;
    }
}
