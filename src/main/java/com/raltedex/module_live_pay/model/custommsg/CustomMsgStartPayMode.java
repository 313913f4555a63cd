package com.raltedex.module_live_pay.model.custommsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

/**
 * 普通付费模式开始的消息
 */
@CustomMsgType(type = 32)
public class CustomMsgStartPayMode extends CustomMsg
{
}
