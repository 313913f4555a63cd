package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A viewer's message popped across the room (a paid barrage): its line; the sender rides with the
 * message. The IM type number is not known; 3 is free.
 */
@CustomMsgType(type = 3)
public class CustomMsgPopMsg extends CustomMsg
{
    private String desc;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    @Override
    public String getConversationDescription()
    {
        return desc;
    }
}
