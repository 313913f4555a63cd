/*
 * Live-stream feed provider with no overrides; it behaves exactly as its parent.
 */
package community.feed.provider;

import community.feed.LiveStreamFeedProvider;

public class PlainFeedProvider extends LiveStreamFeedProvider {

}
