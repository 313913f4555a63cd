// Stand-in for com.sd.lib.im.msg.IMMessage (the com.sd.lib IM wrapper): one message, its conversation, payload,
// sender and time; b() tells whether the signed-in user sent it.
package com.sd.lib.im.msg;

import com.sd.lib.im.FIMManager;
import com.sd.lib.im.conversation.FIMConversation;

public class IMMessage implements b_2
{
    private final FIMConversation mConversation;
    private final FIMMsgData mData;
    private final String mSender;
    private final long mTimestamp;

    public IMMessage(FIMConversation conversation, FIMMsgData data, String sender, long timestamp)
    {
        mConversation = conversation;
        mData = data;
        mSender = sender;
        mTimestamp = timestamp;
    }

    public FIMConversation getConversation()
    {
        return mConversation;
    }

    @Override
    public FIMConversation a()
    {
        return mConversation;
    }

    public FIMMsgData getData()
    {
        return mData;
    }

    /**
     * The payload's IM type id, -1 without a payload.
     */
    public int getDataType()
    {
        return mData == null ? -1 : mData.getType();
    }

    @Override
    public boolean b()
    {
        return mSender != null && mSender.equals(FIMManager.getInstance().getLoginUserId());
    }

    public String getSender()
    {
        return mSender;
    }

    public long getTimestamp()
    {
        return mTimestamp;
    }
}
