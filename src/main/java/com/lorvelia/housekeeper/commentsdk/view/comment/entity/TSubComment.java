/*
 * Reply comment with view type 2. It extends the base fields with a root comment id, a reply
 * author identity and a flag for showing the reply user name.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TSubComment extends TBaseComment implements MultiItemEntity, Serializable {

    public int rootCommentId;
    public int replyAuthorIdentity;
    /**
     * The field keeps its "is" prefix while its setter is named setShowReplyUserName. The flag
     * defaults to false, so it reads false until set.
     */
    public boolean isShowReplyUserName;

    @Override
    public int getItemType() {
        return 2;
    }

    public int getReplyAuthorIdentity() {
        return replyAuthorIdentity;
    }

    public int getRootCommentId() {
        return rootCommentId;
    }

    public boolean isShowReplyUserName() {
        return isShowReplyUserName;
    }

    public void setReplyAuthorIdentity(int replyAuthorIdentity) {
        this.replyAuthorIdentity = replyAuthorIdentity;
    }

    public void setRootCommentId(int rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public void setShowReplyUserName(boolean showReplyUserName) {
        isShowReplyUserName = showReplyUserName;
    }
}
