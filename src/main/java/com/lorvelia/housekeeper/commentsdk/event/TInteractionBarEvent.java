/*
 * Mutable event describing an interaction on one item, identified by module code and object id,
 * with a count that holds either the like total or the comment total. Only those three are set by
 * the constructor; the like flag, interaction type, comment id, delete flag and reply fields stay
 * at false, 0 or null until their setters are called.
 */
package com.lorvelia.housekeeper.commentsdk.event;

/**
 *  收藏点赞 事件类
 */
public class TInteractionBarEvent {

    public int objectId = -1;
    public String modeCode;
    private int interactionType;

    //点赞
    private boolean isLove;

    public int count;//点赞数 或者 评论数

    /**
     * Stays 0 unless setCommentId is called.
     */
    private int commentId;
    private boolean isDeleteComment;//是否是删除评论

    //发表评论
    private String nickName;
    private String replyContent;
    private String replyName;

    /**
     * The count is stored as given, with no range check.
     */
    public TInteractionBarEvent(String modeCode, int objectId, int count) {
        this.modeCode = modeCode;
        this.objectId = objectId;
        this.count = count;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCount() {
        return count;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getModeCode() {
        return modeCode;
    }

    /**
     * Returns the reply content, the same value as getReplyContent, not a separate name field.
     */
    public String getUidName() {
        return replyContent;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeleteComment(boolean deleteComment) {
        isDeleteComment = deleteComment;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = modeCode;
    }

    public boolean isDeleteComment() {
        return isDeleteComment;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Also the value returned by getUidName, so setting it changes both getters.
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
