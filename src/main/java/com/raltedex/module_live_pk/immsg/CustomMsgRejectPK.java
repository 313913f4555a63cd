/*
 * Reject message of custom type 93. It carries a text that defaults to MSG_REJECT, and the other
 * constants are alternative texts a sender can set through setMsg.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 93)
public class CustomMsgRejectPK extends CustomMsg {
    public static final String MSG_REJECT = "主播拒绝了你的连麦请求";
    public static final String MSG_PK_INVITE = "主播正在邀请连麦，请稍候再试";
    public static final String MSG_PK_BEEN_INVITED = "主播有未处理的连麦请求，请稍候再试";
    public static final String MSG_PK_DURING = "主播正在连麦中，请稍候尝试";
    public static final String MSG_LINK_MIC_BUSY = "主播有未处理的观众连麦请求，请稍候再试";

    /**
     * Starts as MSG_REJECT, so a message built without setMsg still has a text.
     */
    private String msg = MSG_REJECT;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
