// Stand-in for the message interface of com.sd.lib.im (the com.sd.lib IM wrapper; the name the code calls):
// a() is the message's conversation, getData() its payload, d() the payload's type, b() whether this user sent it.
package com.sd.lib.im.msg;

import com.sd.lib.im.conversation.FIMConversation;

public interface b_2
{
    FIMConversation a();

    FIMMsgData getData();

    boolean b();

    /**
     * The payload's IM type id, -1 without a payload.
     */
    default int d()
    {
        final FIMMsgData data = getData();
        return data == null ? -1 : data.getType();
    }
}
