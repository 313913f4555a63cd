package com.lorvelia.api.entity.list;

import java.io.Serializable;

/**
 * A comment on a bill (list) item: who wrote it, to whom it replies and the thread it belongs to.
 * commentType "4" is a reply to a reply; status "-1" is a deleted comment.
 */
public class TComment implements Serializable {
    private String id;
    private String userId;
    private String commentUserName;
    private String commentUserIcon;
    private String content;
    private String cTime;
    private String status;
    private String commentType;
    private String parentCommentId;
    private String parentCommentUserName;
    private String originalCommentId;
    private String originalCommentUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserIcon() {
        return commentUserIcon;
    }

    public void setCommentUserIcon(String commentUserIcon) {
        this.commentUserIcon = commentUserIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getcTime() {
        return cTime;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getParentCommentUserName() {
        return parentCommentUserName;
    }

    public void setParentCommentUserName(String parentCommentUserName) {
        this.parentCommentUserName = parentCommentUserName;
    }

    public String getOriginalCommentId() {
        return originalCommentId;
    }

    public void setOriginalCommentId(String originalCommentId) {
        this.originalCommentId = originalCommentId;
    }

    public String getOriginalCommentUserId() {
        return originalCommentUserId;
    }

    public void setOriginalCommentUserId(String originalCommentUserId) {
        this.originalCommentUserId = originalCommentUserId;
    }
}
