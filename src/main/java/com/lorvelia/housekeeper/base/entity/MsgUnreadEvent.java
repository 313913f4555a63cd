/*
 * Pairs a target id with an unread count; both are set at construction and remain public fields.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

/**
 * 用于未读数的集成和更新消息
 */
public class MsgUnreadEvent implements Serializable {

    public String targetId;
    public int unReadCount;

    public MsgUnreadEvent(String targetId, int unReadCount) {
        this.targetId = targetId;
        this.unReadCount = unReadCount;
    }
}
