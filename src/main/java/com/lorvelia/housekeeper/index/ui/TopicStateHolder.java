package com.lorvelia.housekeeper.index.ui;

import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.community.detail.TopicHotFragment;
import com.lorvelia.housekeeper.community.detail.TopicNewsFragment;

/**
 * The topic page's state shared with the feeds and the writing pages: the topic that a new post goes
 * under, the topic shown for sharing, and whether the topic is followed.
 */
public class TopicStateHolder {

    /** The open topic's tweet type. */
    public static int topicCount;
    /** The open topic's id; failed posts made under it carry it as their task id. */
    public static int pendingCount;
    /** Set while failed posts are tagged with the open topic's id. */
    public static boolean topicReady;
    /** Whether the open topic is followed. */
    public static boolean resetFlag;
    /** The topic that a new post goes under, or null. */
    public static CommunityTopic postingTopic;
    /** The topic the page shows, for the share reports. */
    public static CommunityTopic cachedTopic;

    public static CommunityTopic getCachedTopic() {
        if (cachedTopic == null) {
            cachedTopic = new CommunityTopic();
        }
        return cachedTopic;
    }

    public static boolean isPostingTopic() {
        return postingTopic != null;
    }

    /** The topic's own lists show no topic tags on their rows. */
    public static boolean isTopicFragment(Object source) {
        return source instanceof TopicNewsFragment || source instanceof TopicHotFragment;
    }
}
