/*
 * Sends analytics widget events for the community home screen and its sub-pages. Static helpers
 * report fixed widgets on the home page itself: each builds an optional Bundle and passes it to
 * sendWidgetEvent, which tags the event with the home fragment as page. The nested classes are
 * singletons over WidgetReporter. Each private constructor fixes the page class and default widget
 * id that the inherited report methods use. Some add their own events, such as topic list clicks,
 * hot-list recommendations and entrance tiles.
 */
package app.community.feed;

import android.os.Bundle;

import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.entity.TopicRecommend;
import com.lorvelia.housekeeper.community.ui.CommunityHomeFragment;
import com.lorvelia.housekeeper.community.ui.CommunityTopicFragment;
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment;
import com.lorvelia.housekeeper.community.ui.HomeHotFeedFragment;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;

public class CommunityReporter {
    /**
     * Page tag used only by the static helpers; the nested reporters set the inherited
     * WidgetReporter field of the same name instead.
     */
    private static final Class pageClass = CommunityHomeFragment.class;

    /**
     * The page and widget ids are always set, but the bundle is attached only when non-null, so a
     * null bundle reports the bare event.
     */
    private static void sendWidgetEvent(String event, String widgetId, Bundle bundle) {
        AppEvent mAppEvent = AppWidgetEvent.build(event).setPageUid(pageClass).setWidgetUid(widgetId);
        if (bundle != null) mAppEvent.setBundle(bundle);
        mAppEvent.report();
    }

    public static void reportLocationClick() {
        sendWidgetEvent("appWidgetClick", "location", null);
    }

    public static void reportNewContentClick() {
        sendWidgetEvent("appWidgetClick", "new_content", null);
    }

    /**
     * Both strings are stored as given, so a null keyword or source ends up as a null value under
     * its key.
     */
    public static void reportSearch(String keyword, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key_word", keyword);
        bundle.putString("widget_href", source);
        sendWidgetEvent("appWidgetClick", "search_btn", bundle);
    }

    public static class PictureReporter extends WidgetReporter {

        /**
         * Created eagerly when the class loads, so getInstance never returns null and every caller
         * shares this one pageClass and widgetUid pair.
         */
        private static final PictureReporter instance = new PictureReporter();

        private PictureReporter() {
            this.pageClass = TCommunityPictureActivity.class;
            this.widgetUid = "refer_btn";
        }

        public static PictureReporter getInstance() {
            return instance;
        }
    }

    public static class FollowingFeedReporter extends WidgetReporter {

        private static final FollowingFeedReporter instance = new FollowingFeedReporter();

        private FollowingFeedReporter() {
            this.pageClass = HomeFollowingFeedFragment.class;
            this.widgetUid = "following_list";
        }

        public static FollowingFeedReporter getInstance() {
            return instance;
        }

        /**
         * Reports a click on a following-list item with business extras, the author uid and, when
         * the feed has topics, a two-slot topic id list.
         */
        public void reportFeedClick(TopicFeed mTopicFeed) {
            Bundle bundle = new Bundle();
            putBizExtras(bundle, mTopicFeed);
            // The feed and its author are dereferenced directly, and set is read without a null
            // check, so all must be non-null here.
            bundle.putInt("widget_user_id", mTopicFeed.getAuthor().uid);
            if (mTopicFeed.set.tweet != null && mTopicFeed.set.tweet.size() > 0) {
                // Slot 0 starts as "0" and slot 1 as an empty string. A topic of tweet type 1
                // overwrites slot 0 and any other type overwrites slot 1, so a later topic of the
                // same kind replaces an earlier one.
                ArrayList<String> topicIds = new ArrayList<>(2);
                topicIds.add("0");
                topicIds.add("");
                for (int i = 0; i < mTopicFeed.set.tweet.size(); i++) {
                    // Only the first two topics are examined; e.g. topics [type 1 id 5, type 2 id
                    // 9, type 1 id 7] give ["5", "9"].
                    if (i > 1) break;
                    CommunityTopic mCommunityTopic = mTopicFeed.set.tweet.get(i);
                    if (mCommunityTopic.getTweetType() == 1) {
                        topicIds.set(0, mCommunityTopic.getId() + "");
                    } else {
                        topicIds.set(1, mCommunityTopic.getId() + "");
                    }
                }
                bundle.putStringArrayList("widget_topic_id", topicIds);
            }
            report("appWidgetClick", bundle);
        }
    }

    public static class CommunityTopicReporter extends WidgetReporter {
        private static final CommunityTopicReporter instance = new CommunityTopicReporter();

        private CommunityTopicReporter() {
            this.pageClass = CommunityTopicFragment.class;
            widgetUid = "topic_list";
        }

        public static CommunityTopicReporter getInstance() {
            return instance;
        }

        /**
         * Sent as a follow event under follow_btn rather than the default topic_list widget, with
         * the title as page_title and the id as a one-element list.
         */
        public void reportTopicFollow(CommunityTopic mCommunityTopic) {
            Bundle bundle = new Bundle();
            bundle.putString("page_title", mCommunityTopic.getTitle());

            ArrayList<String> topicIds = new ArrayList<>(1);
            topicIds.add(mCommunityTopic.getId() + "");
            bundle.putStringArrayList("widget_topic_id", topicIds);
            reportWidget("follow", "follow_btn", bundle);
        }

        public void reportTopicItemClick(int position, CommunityTopic topic, String type) {
            Bundle bundle = new Bundle();
            bundle.putString("widget_title", topic.getTitle());
            bundle.putString("widget_type", type);
            // Here the id is stored as a plain string, whereas the follow report stores it as a
            // one-element list under the same key.
            bundle.putString("widget_topic_id", String.valueOf(topic.getId()));
            bundle.putInt("widget_index", position);
            report("appWidgetClick", bundle);
        }

        /**
         * A show fires at most once per topic object. hasReportShow is set before reporting, so
         * re-binding the same item does not resend, while a fresh topic object starts unflagged.
         */
        public void reportTopicItemShow(int position, CommunityTopic topic, String type) {
            if (topic == null || topic.hasReportShow) return;
            topic.hasReportShow = true;
            Bundle bundle = new Bundle();
            bundle.putString("widget_title", topic.getTitle());
            bundle.putString("widget_type", type);
            bundle.putString("widget_topic_id", String.valueOf(topic.getId()));
            bundle.putInt("widget_index", position);
            report("appWidgetShow", bundle);
        }
    }

    public static class HotFeedReporter extends WidgetReporter {

        private static final HotFeedReporter instance = new HotFeedReporter();

        private HotFeedReporter() {
            this.pageClass = HomeHotFeedFragment.class;
            this.widgetUid = "hot_list";
        }

        public static HotFeedReporter getInstance() {
            return instance;
        }

        /**
         * Recommendation tiles report against the home fragment and the topic_zone widget, not
         * this reporter's own page and widget id.
         */
        public void reportRecommendClick(TopicRecommend topicRecommend) {
            Bundle bundle = new Bundle();
            // The index is the item position minus one, e.g. position 3 is sent as 2.
            bundle.putInt("widget_index", topicRecommend.getPosition() - 1);
            // isTopic and isAd are checked separately, so an item that is both gets both key sets
            // and one that is neither sends only the index.
            if (topicRecommend.isTopic()) {
                ArrayList<String> topicIds = new ArrayList<>(1);
                topicIds.add(topicRecommend.getId() + "");
                bundle.putStringArrayList("widget_topic_id", topicIds);
                bundle.putString("widget_title", topicRecommend.getTitle());
            }
            if (topicRecommend.isAd()) {
                bundle.putInt("ad_id", topicRecommend.getId());
                bundle.putString("ad_type", "ad");
                bundle.putString("widget_href", topicRecommend.getTargetUrl());
                bundle.putString("ad_src", topicRecommend.getSetCover());
            }
            reportTo("appWidgetClick", CommunityHomeFragment.class, "topic_zone", bundle);
        }

        /**
         * Same payload as the click report under the show event; unlike the topic and entrance
         * show reports there is no once-only flag, so every call sends.
         */
        public void reportRecommendShow(TopicRecommend topicRecommend) {
            Bundle bundle = new Bundle();
            bundle.putInt("widget_index", topicRecommend.getPosition() - 1);
            if (topicRecommend.isTopic()) {
                ArrayList<String> topicIds = new ArrayList<>(1);
                topicIds.add(topicRecommend.getId() + "");
                bundle.putStringArrayList("widget_topic_id", topicIds);
                bundle.putString("widget_title", topicRecommend.getTitle());
            }
            if (topicRecommend.isAd()) {
                bundle.putInt("ad_id", topicRecommend.getId());
                bundle.putString("ad_type", "ad");
                bundle.putString("widget_href", topicRecommend.getTargetUrl());
                bundle.putString("ad_src", topicRecommend.getSetCover());
            }
            reportTo("appWidgetShow", CommunityHomeFragment.class, "topic_zone", bundle);
        }

        /**
         * Entrance tiles report under the home fragment's kimkong widget, and the position is sent
         * as given, without the minus-one used for recommendations.
         */
        public void reportEntranceClick(int position, AppEntrance.EntrancesBean entrance) {
            Bundle bundle = new Bundle();
            bundle.putInt("widget_index", position);
            bundle.putString("widget_title", entrance.getTitle());
            bundle.putInt("ad_id", entrance.getId());
            bundle.putString("ad_type", entrance.getReportType());
            reportTo("appWidgetClick", CommunityHomeFragment.class, "kimkong", bundle);
        }

        public void reportEntranceShow(int position, AppEntrance.EntrancesBean entrance) {
            // A null entrance is ignored, and each entrance reports its show once, marked through
            // setShowReported before sending.
            if (entrance == null || entrance.isShowReported()) return;
            entrance.setShowReported(true);
            Bundle bundle = new Bundle();
            bundle.putInt("widget_index", position);
            bundle.putString("widget_title", entrance.getTitle());
            bundle.putInt("ad_id", entrance.getId());
            bundle.putString("ad_type", entrance.getReportType());
            reportTo("appWidgetShow", CommunityHomeFragment.class, "kimkong", bundle);
        }
    }
}
