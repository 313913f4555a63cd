// Stand-in for the message interface of com.sd.lib.im (the com.sd.lib IM wrapper; the name the code calls):
// a() is the message's conversation, getData() its payload.
package com.sd.lib.im.msg;

import com.sd.lib.im.conversation.FIMConversation;

public interface b_2
{
    FIMConversation a();

    FIMMsgData getData();
}
