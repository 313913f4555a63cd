/*
 * Carries a change in follow state from a source user to a target user. The state is held as a
 * three-valued followStatus (0, 1, 2) next to an older boolean flag. The static helpers turn a
 * status into a label or a yes/no answer, and setFollowStatus keeps the flag and the status in
 * step.
 */
package com.lorvelia.api.entity.interaction;

import java.io.Serializable;

public class TFollowOrNotEvent implements Serializable {
    @Deprecated
    private boolean isFollow;
    private int followStatus; // 0,未关注 1,已关注,2互相关注
    private String targetUid;
    private final String srcUid;
    public String sourcePath;
    /**
     * @param isFollow  是否已关注
     * @param targetUid 关注对象的uid，即被关注对象的uid
     * @param srcUid    关注发起方的uid
     */
    @Deprecated
    public TFollowOrNotEvent(boolean isFollow, String targetUid, String srcUid) {
        this.isFollow = isFollow;
        this.targetUid = targetUid;
        this.srcUid = srcUid;
        // The boolean constructor can only produce status 0 or 1, never 2.
        this.followStatus = isFollow ? 1 : 0;
    }

    /**
     * @param followStatus 0未关注,1已关注,2互相关注
     */
    public TFollowOrNotEvent(int followStatus, String targetUid, String srcUid) {
        this.followStatus = followStatus;
        this.targetUid = targetUid;
        this.srcUid = srcUid;
    }

    /**
     * Maps 0, 1 and 2 to their labels; any other value, such as -1 or 3, falls back to the
     * status-0 label.
     */
    public static String getFollowText(int followStatus) {
        String[] texts = {"关注", "已关注", "互相关注"};
        if (followStatus < 0 || followStatus > 2) {
            return "关注";
        }
        return texts[followStatus];
    }

    /**
     * Both 1 and 2 count as following.
     */
    public static boolean isFollow(int status) {
        return status > 0;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getFollowTextInternal() {
        return getFollowText(followStatus);
    }

    public String getTargetUid() {
        return targetUid;
    }

    @Deprecated
    public boolean isFollow() {
        // A positive status wins, and the old flag is consulted only at status 0, so calling
        // setFollow(true) on an event with status 0 makes this return true.
        if (followStatus > 0) return true;
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowStatus(int status) {
        this.followStatus = status;
        this.isFollow = status > 0;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public String toString() {
        return "TFollowOrNotEvent{" +
                "isFollow=" + isFollow +
                ", followStatus=" + followStatus +
                ", targetUid='" + targetUid + '\'' +
                ", srcUid='" + srcUid + '\'' +
                ", sourcePath='" + sourcePath + '\'' +
                '}';
    }
}
