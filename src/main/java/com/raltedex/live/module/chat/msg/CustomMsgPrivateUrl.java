/*
 * Private chat message of custom type 24 that carries one ChatUrlMsgModel payload and shows the
 * fixed label [商品] in the conversation list.
 */
package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import common.kit.core.im.msg.CustomMsgType;

@CustomMsgType(type = 24)
public class CustomMsgPrivateUrl extends CustomMsg implements PrivateMsg
{
    private ChatUrlMsgModel customMsg;

    @Override
    public String getConversationDesc()
    {
        // Forwards to getConversationDescription, so both methods always return the same constant
        // label.
        return getConversationDescription();
    }

    public ChatUrlMsgModel getCustomMsg()
    {
        return customMsg;
    }

    public void setCustomMsg(ChatUrlMsgModel customMsg)
    {
        this.customMsg = customMsg;
    }

    @Override
    public String getConversationDescription()
    {
        return "[商品]";
    }
}
