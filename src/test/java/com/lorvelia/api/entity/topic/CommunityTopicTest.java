package com.lorvelia.api.entity.topic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A follow in the topic list posts a clone of the topic to the other lists, which find it by id and take its state. */
public class CommunityTopicTest {

    @Test
    public void aCloneCarriesTheTopicAndItsFollowState() {
        CommunityTopic topic = new CommunityTopic();
        topic.setId(12);
        topic.setTitle("Small kitchens");
        topic.setFollowStatus(CommunityTopic.STATUS_FOLLOWED);

        CommunityTopic copy = topic.clone();
        assertEquals(12, copy.getId());
        assertEquals("Small kitchens", copy.getTitle());
        assertEquals(CommunityTopic.STATUS_FOLLOWED, copy.getFollowStatus());
    }
}
