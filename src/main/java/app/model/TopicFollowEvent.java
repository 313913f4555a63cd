package app.model;

import com.lorvelia.api.entity.topic.CommunityTopic;

/**
 * Posted on the app's event bus when a topic is followed or unfollowed: the topic's id, title and new state,
 * and the class that sent it (empty unless a sender names itself).
 */
public class TopicFollowEvent {
  private final boolean follow;
  private final String topicId;
  private final String topicTitle;
  private final String source = "";

  public TopicFollowEvent(boolean follow, String topicId, String topicTitle) {
    this.follow = follow;
    this.topicId = topicId;
    this.topicTitle = topicTitle;
  }

  /** Takes the topic's state after the change: follow status 1 means followed. */
  public TopicFollowEvent(CommunityTopic topic) {
    this(topic.getFollowStatus() == 1, String.valueOf(topic.getId()), topic.getTitle());
  }

  public boolean isFollow() {
    return follow;
  }

  public String getTopicId() {
    return topicId;
  }

  public String getTopicTitle() {
    return topicTitle;
  }

  public String getSource() {
    return source;
  }
}
