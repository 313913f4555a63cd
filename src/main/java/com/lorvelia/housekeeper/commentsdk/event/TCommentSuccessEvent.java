/*
 * Describes a comment posted on an object: its module code, object id and text, and the comment
 * itself as a TBaseComment or a CommentListBean. Fields start empty and are filled through setters
 * or the two-argument constructor.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;

public class TCommentSuccessEvent {
    private String modeCode;
    private int objectId;
    private String commentContent;
    private TBaseComment comment;
    /**
     * Public, yet also exposed through getCommentListBean and setCommentListBean.
     */
    public TCommentNew.CommentListBean commentListBean;


    /**
     * 是否刷新列表
     */
    private boolean refreshList;

    public void setRefreshList(boolean refreshList) {
        this.refreshList = refreshList;
    }

    /**
     * -1 marks that no object id was given.
     */
    public TCommentSuccessEvent() {
        objectId = -1;
    }

    /**
     * Leaves the content, both comment objects and refreshList at null or false.
     */
    public TCommentSuccessEvent(String modeCode, int objectId) {
        this.modeCode = modeCode;
        this.objectId = objectId;
    }

    public TBaseComment getComment() {
        return comment;
    }

    public void setComment(TBaseComment comment) {
        this.comment = comment;
    }

    public String getModeCode() {
        return modeCode;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = modeCode;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public TCommentNew.CommentListBean getCommentListBean() {
        return commentListBean;
    }

    public void setCommentListBean(TCommentNew.CommentListBean commentListBean) {
        this.commentListBean = commentListBean;
    }
}
