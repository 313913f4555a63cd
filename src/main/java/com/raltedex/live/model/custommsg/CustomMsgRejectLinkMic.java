package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * The anchor turns a viewer's link-mic request down, with the reason shown to the viewer. The IM
 * type number is not known; 62 is free.
 */
@CustomMsgType(type = 62)
public class CustomMsgRejectLinkMic extends CustomMsg
{
    private String msg;

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
