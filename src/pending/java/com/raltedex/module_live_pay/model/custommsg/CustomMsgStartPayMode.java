package com.raltedex.module_live_pay.model.custommsg;

import com.kit.im.msg.annotation.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

/**
 * 普通付费模式开始的消息
 */
@CustomMsgType(type = 32)
public class CustomMsgStartPayMode extends CustomMsg
{
}
