package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A viewer asks the anchor to join the stream (link mic), sent to the anchor alone. The IM type
 * number is not known; 60 is free.
 */
@CustomMsgType(type = 60)
public class CustomMsgApplyLinkMic extends CustomMsg
{
}
