package com.lorvelia.housekeeper.commentsdk.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One row of an object's comment list (ics/interaction/commentList), as the comment list screens
 * show it: who wrote it, to whom it replies, its text and time, and its likes.
 */
public class TComment extends com.lorvelia.api.entity.base.TIdentifyEntity implements Serializable {

    public int commentId;
    public int commentPid;
    public int uid;
    public int authorIdentity;
    public String nickname;
    public String shortName;
    public String headImgUrl;
    public String replyUserName;
    public String content;
    public String createTime;
    public int praiseNum;
    public boolean isLike;
    /** Set when the like was just given here, so that the row plays the like once. */
    public boolean showAnim;

    public String getShortName() {
        return TextUtils.isEmpty(shortName) ? nickname : shortName;
    }
}
