package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A notice of a large gift sent in some room, running across the top of every room: its line.
 * The IM type number is not known; 33 is free.
 */
@CustomMsgType(type = 33)
public class CustomMsgLargeGift extends CustomMsg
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
