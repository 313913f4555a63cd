/*
 * A comment record with public fields; @Keep stops code shrinking from renaming them, so
 * reflection-based JSON mapping still finds each field name.
 */
package com.lorvelia.api.entity.interaction;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 类的用途:评论bean
 */
@Keep
public class TCommentBean implements Serializable {
    public int commentId;
    public int commentPid;
    public String content;
    public String createDate;
    public String nickname;
    public int replyUid;
    public String replyUserName;
    public int uid;
}
