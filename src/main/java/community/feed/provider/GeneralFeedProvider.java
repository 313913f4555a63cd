/*
 * Answer-feed provider that adds no behaviour of its own to its parent.
 */
package community.feed.provider;

import community.feed.AnswerFeedProvider;

public class GeneralFeedProvider extends AnswerFeedProvider {

}
