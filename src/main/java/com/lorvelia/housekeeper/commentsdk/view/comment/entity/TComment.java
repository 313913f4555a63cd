/*
 * Top-level comment with view type 1 that can hold a list of its sub-comments and a start index.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TComment extends TBaseComment implements MultiItemEntity, Serializable {

    /**
     * Null until set. getSubComment returns this same list, so changes made through it alter the
     * comment's own list.
     */
    public List<TSubComment> subComment;
    public int startIndex;

    @Override
    public int getItemType() {
        return 1;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public List<TSubComment> getSubComment() {
        return subComment;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setSubComment(List<TSubComment> subComment) {
        this.subComment = subComment;
    }
}
