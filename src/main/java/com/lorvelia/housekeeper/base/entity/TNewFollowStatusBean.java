/*
 * Mutable holder for a follow-status message: status, master and guest codes, content text and a
 * public score. getStatus and setStatus are the accessors for followStatus, while score has no
 * accessors and is read and written directly.
 */
package com.lorvelia.housekeeper.base.entity;

/**
 * 新版我的关注系统消息
 */
public class TNewFollowStatusBean {


    /**
     * followStatus : 1     1关注过 2没有关注过
     * master : 1        1系统消息 2关注信息
     * guest : 1        1申请数据显示
     */

    private int followStatus;
    private int master;
    private int guest;
    private String content;
    public int score;

    public int getStatus() {
        return followStatus;
    }

    public void setStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getMaster() {
        return master;
    }

    public void setMaster(int master) {
        this.master = master;
    }

    public int getGuest() {
        return guest;
    }

    public void setGuest(int guest) {
        this.guest = guest;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
