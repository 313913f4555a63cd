/*
 * Event with no fields; only its type is passed to receivers.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TCommentLoginRemindEvent {

    public TCommentLoginRemindEvent() {

    }
}
