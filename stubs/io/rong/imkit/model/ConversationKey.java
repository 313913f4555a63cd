// Stand-in for the chat SDK's io.rong.imkit.model.ConversationKey: a conversation's identity, its
// target id with its type, as the kit's caches key it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class ConversationKey {
    private final String targetId;
    private final Conversation.ConversationType type;

    private ConversationKey(String targetId, Conversation.ConversationType type) {
        this.targetId = targetId;
        this.type = type;
    }

    public static ConversationKey obtain(String targetId, Conversation.ConversationType type) {
        return new ConversationKey(targetId, type);
    }

    public String getKey() {
        return targetId + type.getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationKey && getKey().equals(((ConversationKey) o).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
