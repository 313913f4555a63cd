package com.lorvelia.housekeeper.commentsdk.entity;

/**
 * What a page hands the comment list in its "json" extra: the object, its comment count, the
 * page's callback, the comment to show first, the author and whether the keyboard opens.
 */
public class TCommentList {
    private int objectId;
    private int commentCount;
    private String callback;
    public String commentId;
    public String authorId;
    public boolean isShowKeyboard;

    public int getObjectId() {
        return objectId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCallback() {
        return callback;
    }
}
