// Stand-in for the conversation of com.sd.lib.im (the com.sd.lib IM wrapper): peer id, kind and unread count.
package com.sd.lib.im.conversation;

public class FIMConversation
{
    private final String mPeer;
    private final FIMConversationType mType;
    private long mUnreadCount;

    public FIMConversation(String peer, FIMConversationType type)
    {
        mPeer = peer;
        mType = type;
    }

    public String getId()
    {
        return mPeer;
    }

    /**
     * The conversation's id: the peer user or the group.
     */
    public String a()
    {
        return mPeer;
    }

    public String getPeer()
    {
        return mPeer;
    }

    public FIMConversationType getType()
    {
        return mType;
    }

    public long getUnreadCount()
    {
        return mUnreadCount;
    }
}
