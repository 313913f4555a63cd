/*
 * Serializable holder of a message text, a target id and an avatar, all set once in the
 * constructor through public fields.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class TxtMsgUnreadEvent implements Serializable {

    public String txt;
    public String targetId;
    public String avatar;

    public TxtMsgUnreadEvent(String txt, String targetId, String avatar) {
        this.txt = txt;
        this.targetId = targetId;
        this.avatar = avatar;
    }
}
