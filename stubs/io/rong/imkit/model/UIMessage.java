// Stand-in for the chat SDK's io.rong.imkit.model.UIMessage: a message as the chat list shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIMessage {
    public Message mMessage;
    private boolean isListening;

    public static UIMessage obtain(Message message) {
        UIMessage ui = new UIMessage();
        ui.mMessage = message;
        return ui;
    }

    public Message getMessage() {
        return mMessage;
    }

    public void setMessage(Message message) {
        mMessage = message;
    }

    public MessageContent getContent() {
        return mMessage.getContent();
    }

    public String getTargetId() {
        return mMessage.getTargetId();
    }

    public int getMessageId() {
        return mMessage.getMessageId();
    }

    public String getUId() {
        return mMessage.getUId();
    }

    public Conversation.ConversationType getConversationType() {
        return mMessage.getConversationType();
    }

    public Message.MessageDirection getMessageDirection() {
        return mMessage.getMessageDirection();
    }

    public String getSenderUserId() {
        return mMessage.getSenderUserId();
    }

    public Message.SentStatus getSentStatus() {
        return mMessage.getSentStatus();
    }

    public void setSentStatus(Message.SentStatus status) {
        mMessage.setSentStatus(status);
    }

    public long getSentTime() {
        return mMessage.getSentTime();
    }

    public String getObjectName() {
        return mMessage.getObjectName();
    }

    public String getExtra() {
        return mMessage.getExtra();
    }

    public boolean isListening() {
        return isListening;
    }
}
