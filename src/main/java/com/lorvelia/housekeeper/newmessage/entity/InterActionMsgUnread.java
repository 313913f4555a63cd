package com.lorvelia.housekeeper.newmessage.entity;

/**
 * The unread count of one interaction message type (1 new followers, 2 likes and collects, 3 comments).
 */
public class InterActionMsgUnread {
    private int msgType;
    private int count;

    public int getMsgType() {
        return msgType;
    }

    public int getCount() {
        return count;
    }
}
