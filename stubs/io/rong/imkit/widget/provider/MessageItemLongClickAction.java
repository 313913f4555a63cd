// Stand-in for the chat SDK's io.rong.imkit.widget.provider.MessageItemLongClickAction: an entry of a
// message's long-press menu.
package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    private final String title;
    public int priority;
    public MessageItemLongClickListener listener;

    public MessageItemLongClickAction(String title, int priority, MessageItemLongClickListener listener) {
        this.title = title;
        this.priority = priority;
        this.listener = listener;
    }

    public String getTitle(Context context) {
        return title;
    }
}
