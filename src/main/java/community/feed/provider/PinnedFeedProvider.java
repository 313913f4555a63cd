/*
 * Live-notice feed provider whose only change is showing the block mask.
 */
package community.feed.provider;

import community.feed.LiveNoticeFeedProvider;

public class PinnedFeedProvider extends LiveNoticeFeedProvider {

    public PinnedFeedProvider() {
        this.showBlockMask = true;
    }

}
