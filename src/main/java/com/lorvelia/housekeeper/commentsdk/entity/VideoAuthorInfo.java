/*
 * Serializable author details for a video, set by a constructor that takes every field except
 * hasQueryFollowStatus.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import java.io.Serializable;

public class VideoAuthorInfo implements Serializable {
    public String nick;
    public String headUrl;
    public String desc;
    /**
     * uid is a String with no accessor here, so callers read the public field.
     */
    public String uid;
    /**
     * False until a caller sets the public field; the constructor never touches it and it has no
     * accessor.
     */
    public boolean hasQueryFollowStatus;
    public int userIdentity;

    public VideoAuthorInfo(String nick,String headUrl,String desc,String uid,int userIdentity){
        this.nick = nick;
        this.headUrl = headUrl;
        this.desc = desc;
        this.uid = uid;
        this.userIdentity = userIdentity;
    }


    public String getDesc() {
        return desc;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNick() {
        return nick;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
