/*
 * Reports analytics events for a topic detail screen. Static helpers send follow, cancel-follow
 * and new-content events tagged with the topic detail fragment, each carrying the topic id and
 * name. TopicPageReporter extends WidgetReporter so that the news and hot list singletons add the
 * current topic's id and title to the bundles they send. setTopicInfo must be called first, or
 * those extras are left out.
 */
package app.community.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.community.detail.TopicDetailFragment;
import com.lorvelia.housekeeper.community.detail.TopicHotFragment;
import com.lorvelia.housekeeper.community.detail.TopicNewsFragment;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class TopicReporter {
    private static final Class pageClass = TopicDetailFragment.class;

    public static void reportCancelFollow(String topicId, String topicName) {
        sendWidgetEvent("cancelFollow", topicId, topicName, "");
    }

    /**
     * widget_uid is added to the bundle only when widgetId is non-empty, and no widget id is set
     * on the event itself, so follow events carry just the page and topic.
     */
    private static void sendWidgetEvent(String event, String topicId, String topicName, String widgetId) {
        Bundle bundle = new Bundle();
        bundle.putString("page_topic_id", topicId);
        bundle.putString("page_title", topicName);
        if (!TextUtils.isEmpty(widgetId)) {
            bundle.putString("widget_uid", widgetId);
        }
        AppWidgetEvent.build(event).setPageUid(pageClass).setBundle(bundle).report();
    }

    public static void reportFollow(String topicId, String topicName) {
        sendWidgetEvent("follow", topicId, topicName, "");
    }

    public static void reportContentClick(String topicId, String topicName) {
        sendWidgetEvent("appWidgetClick", topicId, topicName, "new_content");
    }

    public static class TopicNewsReporter extends TopicPageReporter {
        private static final TopicNewsReporter instance = new TopicNewsReporter();

        private TopicNewsReporter() {
            this.pageClass = TopicNewsFragment.class;
            this.widgetUid = "new_list";
        }

        public static TopicNewsReporter getInstance() {
            return instance;
        }
    }

    public static class TopicHotReporter extends TopicPageReporter {
        private static final TopicHotReporter instance = new TopicHotReporter();

        private TopicHotReporter() {
            this.pageClass = TopicHotFragment.class;
            this.widgetUid = "hot_list";
        }

        public static TopicHotReporter getInstance() {
            return instance;
        }
    }

    public static class TopicPageReporter extends WidgetReporter {
        /**
         * Held on the shared singleton, so values set for one topic remain until setTopicInfo is
         * called again; both must be non-empty to be sent.
         */
        public String topicId;
        public String title;

        @Override
        public Bundle buildBundle(TopicFeed mTopicFeed) {
            Bundle bundle = super.buildBundle(mTopicFeed);
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(topicId)) {
                bundle.putString("page_title", title);
                bundle.putString("page_topic_id", topicId);
            }
            return bundle;
        }

        @Override
        public void sendEvent(String event, Class page, String widgetUid, Bundle bundle) {
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(topicId) && bundle != null) {
                bundle.putString("page_title", title);
                bundle.putString("page_topic_id", topicId);
            }
            super.sendEvent(event, page, widgetUid, bundle);
        }

        public void setTopicInfo(String title, String topicId) {
            this.title = title;
            this.topicId = topicId;
        }
    }
}
