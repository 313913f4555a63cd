package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A viewer entered the room; the viewer is the message's sender. The IM type number is not
 * known; 2 is free.
 */
@CustomMsgType(type = 2)
public class CustomMsgViewerJoin extends CustomMsg
{
}
