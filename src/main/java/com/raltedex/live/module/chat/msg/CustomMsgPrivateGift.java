package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A gift sent in a private chat (type 23): the gift's icon, the line the sender sees (with the
 * score it brought) and the line the receiver sees.
 */
@CustomMsgType(type = 23)
public class CustomMsgPrivateGift extends CustomMsg implements PrivateMsg
{
    private String prop_icon;
    private String from_msg;
    private String from_score;
    private String to_msg;

    /**
     * Takes the lines from the server's answer to the gift request.
     */
    public void fillData(Deal_send_propResponse response)
    {
        if (response != null)
        {
            prop_icon = response.getProp_icon();
            from_msg = response.getFrom_msg();
            from_score = response.getFrom_score();
            to_msg = response.getTo_msg();
        }
    }

    public String getProp_icon()
    {
        return prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public String getTo_msg()
    {
        return to_msg;
    }

    @Override
    public String getConversationDescription()
    {
        return "[礼物]";
    }
}
