/*
 * Holds the outcome of a follow request; content and result have no setters, so only same-package
 * code or reflection fills them, and isFollow treats any positive status, mutual included, as
 * following.
 */
package com.lorvelia.api.entity.interaction;

import java.io.Serializable;

public class TFollowResBean implements Serializable {
    String content;
    /**
     * 0:未关注
     * 1:已关注
     * 2:互相关注
     *
     */
    int followStatus;
    String result;

    public String getContent() {
        return content;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getResult() {
        return result;
    }

    public TFollowResBean(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isFollow() {
        return followStatus > 0;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

}
