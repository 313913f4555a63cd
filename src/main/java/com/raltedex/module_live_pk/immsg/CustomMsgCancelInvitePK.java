/*
 * Marks the cancel-invite message as custom type 94, adding no fields.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 94)
public class CustomMsgCancelInvitePK extends CustomMsg {
}
