package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A private chat's text message (type 20).
 */
@CustomMsgType(type = 20)
public class CustomMsgPrivateText extends CustomMsg implements PrivateMsg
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
}
