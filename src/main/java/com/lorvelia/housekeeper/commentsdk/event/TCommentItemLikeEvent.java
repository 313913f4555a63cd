/*
 * Like result for one comment id; the constructor takes isLike, commentId and isRepeat in that
 * order.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TCommentItemLikeEvent {
    public boolean isLike;
    public boolean isRepeat;//是否重复点赞
    public int commentId;

    public TCommentItemLikeEvent(boolean isLike, int commentId, boolean isRepeat) {
        this.isLike = isLike;
        this.isRepeat = isRepeat;
        this.commentId = commentId;
    }
}
