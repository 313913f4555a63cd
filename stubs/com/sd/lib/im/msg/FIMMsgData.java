// Stand-in for com.sd.lib.im.msg.FIMMsgData (the com.sd.lib IM wrapper): the payload carried by an IM message.
package com.sd.lib.im.msg;

public interface FIMMsgData
{
    /**
     * The IM type id of this payload.
     */
    int getType();

    /**
     * Short text shown for the payload in a conversation list.
     */
    String getConversationDescription();
}
