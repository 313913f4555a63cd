/*
 * List header item with view type 6 that carries author info, the comment count and two follow
 * flags; both flags stay false until set.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;

import java.io.Serializable;

public class CommentHead implements MultiItemEntity, Serializable {

    public VideoAuthorInfo authorInfo;

    public int commentNum;

    public boolean hasQueryFollowStatus;
    public boolean hasFollow;

    @Override
    public int getItemType() {
        return 6;
    }
}
