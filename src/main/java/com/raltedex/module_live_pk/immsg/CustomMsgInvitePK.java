/*
 * Invite message of custom type 91. It carries two string fields, lianmai_time and room_id, on top
 * of CustomMsg.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 91)
public class CustomMsgInvitePK extends CustomMsg {
    /**
     * Kept as a String, with no parsing here; any numeric use is left to the reader of the
     * message.
     */
    private String lianmai_time;
    private String room_id;

    public String getLianmai_time() {
        return lianmai_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setLianmai_time(String lianmai_time) {
        this.lianmai_time = lianmai_time;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
