// Stand-in for the chat SDK's io.rong.imkit.model.Event: the events that the kit posts on its
// EventBus as messages are sent, received, changed or removed.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class Event {
    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }

    /** A received message whose type is a status (not stored) one. */
    public static class OReceiveStatusMessageEvent {
        private final Message message;

        public OReceiveStatusMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    public static class MessageSentStatusUpdateEvent {
        private final Message message;
        private final Message.SentStatus sentStatus;

        public MessageSentStatusUpdateEvent(Message message, Message.SentStatus sentStatus) {
            this.message = message;
            this.sentStatus = sentStatus;
        }

        public Message getMessage() {
            return message;
        }

        public Message.SentStatus getSentStatus() {
            return sentStatus;
        }
    }

    public static class MessageDeleteEvent {
        private final int[] messageIds;

        public MessageDeleteEvent(int... messageIds) {
            this.messageIds = messageIds;
        }

        public int[] getMessageIds() {
            return messageIds;
        }
    }

    public static class ConversationTopEvent {
        private final Conversation.ConversationType type;
        private final String targetId;
        private final boolean isTop;

        public ConversationTopEvent(Conversation.ConversationType type, String targetId, boolean isTop) {
            this.type = type;
            this.targetId = targetId;
            this.isTop = isTop;
        }

        public Conversation.ConversationType getConversationType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }

        public boolean isTop() {
            return isTop;
        }
    }

    public static class ConversationUnreadEvent {
        private final Conversation.ConversationType type;
        private final String targetId;

        public ConversationUnreadEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }

    public static class ConversationRemoveEvent {
        private final Conversation.ConversationType type;
        private final String targetId;

        public ConversationRemoveEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }

    public static class UniConversationNotificationEvent {
        private final String targetId;
        private final Conversation.ConversationType type;

        public UniConversationNotificationEvent(String targetId, Conversation.ConversationType type) {
            this.targetId = targetId;
            this.type = type;
        }

        public String getTargetId() {
            return targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }
    }

    public static class ShowBottomInputEvent {
        private final boolean showBottomInput;

        public ShowBottomInputEvent(boolean showBottomInput) {
            this.showBottomInput = showBottomInput;
        }

        public boolean isShowBottomInput() {
            return showBottomInput;
        }
    }

    public static class hideBottomWarnFlagEvent {
    }

    public static class ListViewMoveEvent {
        private final boolean moveUp;

        public ListViewMoveEvent(boolean moveUp) {
            this.moveUp = moveUp;
        }

        public boolean isMoveUp() {
            return moveUp;
        }
    }
}
