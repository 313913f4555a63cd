package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * The anchor takes a viewer's link-mic request, sent to that viewer. The IM type number is not
 * known; 61 is free.
 */
@CustomMsgType(type = 61)
public class CustomMsgAcceptLinkMic extends CustomMsg
{
}
