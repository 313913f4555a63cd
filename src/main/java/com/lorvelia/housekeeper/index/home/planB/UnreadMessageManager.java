package com.lorvelia.housekeeper.index.home.planB;

import android.text.TextUtils;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The unread count of the design group chats, which the home's entrance to them
 * ("/dispatch/main") shows as its red point.
 */
public class UnreadMessageManager {

    private static final UnreadMessageManager INSTANCE = new UnreadMessageManager();

    private int unreadTotal;

    public static UnreadMessageManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    /**
     * Sums the unread messages of the group chats again.
     */
    public void refreshDesignGroups() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                int total = 0;
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        total += conversation.getUnreadMessageCount();
                    }
                }
                unreadTotal = total;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.GROUP);
    }

    /**
     * The home's entrances were loaded again: their counts are read afresh.
     */
    public void restartRefresh() {
        refreshDesignGroups();
    }

    /**
     * "" for no unread message, "99+" above 99, else the count.
     */
    public String formatUnreadCount(int unread) {
        if (unread <= 0) {
            return "";
        }
        return unread > 99 ? "99+" : String.valueOf(unread);
    }

    public boolean containsText(String text, String part) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(part) && text.contains(part);
    }
}
