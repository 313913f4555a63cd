package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * The anchor ends a viewer's link mic, sent to that viewer. The IM type number is not known; 63 is
 * free.
 */
@CustomMsgType(type = 63)
public class CustomMsgStopLinkMic extends CustomMsg
{
}
