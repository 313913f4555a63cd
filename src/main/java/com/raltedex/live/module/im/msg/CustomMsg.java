package com.raltedex.live.module.im.msg;

import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.im.msg.FIMMsgData;
import com.tencent.imsdk.TIMMessage;

import common.kit.core.im.msg.CustomMsgType;

/**
 * Base of the app's custom IM messages: the type comes from the class's CustomMsgType, the
 * sender and the send time (in seconds) travel with the message.
 */
public class CustomMsg implements FIMMsgData
{
    private int type;
    private UserModel sender;
    private double timestamp;

    public CustomMsg()
    {
        final CustomMsgType annotation = getClass().getAnnotation(CustomMsgType.class);
        if (annotation != null)
        {
            type = annotation.type();
        }
    }

    @Override
    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public UserModel getSender()
    {
        return sender;
    }

    public void setSender(UserModel sender)
    {
        this.sender = sender;
    }

    public double getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(double timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public String getConversationDescription()
    {
        return "";
    }

    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    /**
     * Reads what the IM SDK message carries beside the custom fields; the base has nothing more.
     */
    public void fillData(TIMMessage message)
    {
    }

    /**
     * The IM SDK message this one is sent as; subclasses add their elements to it.
     */
    public TIMMessage parseToSDKMsg()
    {
        return new TIMMessage();
    }
}
