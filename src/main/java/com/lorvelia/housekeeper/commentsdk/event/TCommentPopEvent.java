/*
 * Wraps one TComment from the commentsdk entity package, not the api one.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import com.lorvelia.housekeeper.commentsdk.entity.TComment;

public class TCommentPopEvent {
    public TComment comment;
    public TCommentPopEvent(TComment comment) {
        this.comment = comment;
    }
}
