package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A viewer's text in the room's chat (IM type 0, room message type 0).
 */
@CustomMsgType(type = 0)
public class CustomMsgText extends CustomMsg implements LiveMsg
{
    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    @Override
    public String getConversationDescription()
    {
        return text;
    }

    @Override
    public int getLiveMsgType()
    {
        return 0;
    }
}
