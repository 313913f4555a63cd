package com.raltedex.module_live_pay.model.custommsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

/**
 * 场景付费模式开始的消息
 */
@CustomMsgType(type = 40)
public class CustomMsgStartScenePayMode extends CustomMsg
{
}
