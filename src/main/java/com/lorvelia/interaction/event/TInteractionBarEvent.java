/*
 * Carries an interaction-bar update: the like state, a count, and the object and module it belongs
 * to, plus data for comment replies and deletes. The constructor sets only the module code, the
 * object id and the count. Every other field is filled through setters afterward and otherwise
 * keeps the Java default of false, 0 or null. The class is not Serializable.
 */
package com.lorvelia.interaction.event;

import androidx.annotation.Keep;

@Keep
public class TInteractionBarEvent {


    //前端传经 点赞的事件 true是赞
    private boolean isLove;
    //赞或评论数
    public int count;
    //详情id 主详情id
    public int objectId;
    /**
     * Public, and also reachable through getModeCode and setModeCode.
     */
    public String modeCode;
    //评论进回复界面需要 //回复子评论时的接口请求
    private String replyContent;
    private String nickName;

    /**
     * Stays 0 unless setInteractionType is called.
     */
    private int interactionType;
    //用于删除评论id
    private int commentId;
    /**
     * Works together with commentId, which names the comment to delete.
     */
    private boolean isDeleteComment;

    public int getCommentId() {
        return commentId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public boolean isDeleteComment() {
        return isDeleteComment;
    }

    public void setDeleteComment(boolean deleteComment) {
        isDeleteComment = deleteComment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    //用于回复二级评论的apply
    private String replyName;
    /**
     * Defaults to false, and is read with replyName when replying.
     */
    private boolean isReplyLevelOne;

    public boolean isReplyLevelOne() {
        return isReplyLevelOne;
    }

    public void setReplyLevelOne(boolean replyLevelOne) {
        isReplyLevelOne = replyLevelOne;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    /**
     * @param modeCode 模块名
     * @param objectId 详情id
     * @param count    赞数
     */
    public TInteractionBarEvent(String modeCode, int objectId, int count) {
        // isLove, the reply fields and the delete flags are not set here.
        this.modeCode = modeCode;
        this.objectId = objectId;
        this.count = count;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getCount() {
        return count;
    }

    public String getUidName() {
        return replyContent;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getModeCode() {
        return modeCode;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = modeCode;
    }

}
