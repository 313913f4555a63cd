/*
 * Custom type 97 message with no payload; RoomPKBusiness answers it by returning to State.None.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 97)
public class CustomMsgPKFinish extends CustomMsg {
}
