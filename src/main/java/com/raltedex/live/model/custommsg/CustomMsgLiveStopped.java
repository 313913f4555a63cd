package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A room's live show ended (IM type 18, the type the home tabs read): the room's id.
 */
@CustomMsgType(type = 18)
public class CustomMsgLiveStopped extends CustomMsg
{
    private int room_id;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
