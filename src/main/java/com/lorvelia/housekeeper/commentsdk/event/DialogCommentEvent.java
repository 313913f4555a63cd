/*
 * Carries one api TComment and an int position, both public fields set by the constructor.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import com.lorvelia.api.entity.list.TComment;

public class DialogCommentEvent {
    public TComment comment;
    public int position;

    public DialogCommentEvent(TComment comment, int position) {
        this.comment = comment;
        this.position = position;
    }
}
