/*
 * Marks the accept message as custom type 92, adding no fields.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 92)
public class CustomMsgAcceptPK extends CustomMsg {
}
