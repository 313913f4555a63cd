// Stand-in for the chat SDK's io.rong.imkit.model.ConversationKey: names one conversation.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class ConversationKey {
    private final String key;

    private ConversationKey(String targetId, Conversation.ConversationType type) {
        key = targetId + type.getName();
    }

    public static ConversationKey obtain(String targetId, Conversation.ConversationType type) {
        return new ConversationKey(targetId, type);
    }

    public String getKey() {
        return key;
    }
}
