/*
 * Private fields for group staff ids, conversation target and sender ids, and a chat timestamp.
 */
package com.lorvelia.im.repository.entity;

public class MemberLastTime {
    /**
     * 群里所有员工id
     */
    private String groupUserIds;
    /**
     * 会话的targetId
     */
    private String rcToUserId;
    /**
     * 发消息用户的id
     */
    private String rcFromUserId;
    /***
     * 与员工的聊天时间
     */
    private long msgTimeStamp;
}
