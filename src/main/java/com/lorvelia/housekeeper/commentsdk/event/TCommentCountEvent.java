/*
 * Carries a comment count and optionally an object id, which stays 0 with the one-argument
 * constructor; bSendEventBus is false until setbSendEventBus is called.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TCommentCountEvent {
    public int count;
    public boolean bSendEventBus;
    public int mObjId;

    public TCommentCountEvent(int count) {
        this.count = count;
    }

    public boolean isbSendEventBus() {
        return bSendEventBus;
    }

    public void setbSendEventBus(boolean bSendEventBus) {
        this.bSendEventBus = bSendEventBus;
    }

    public TCommentCountEvent(int count, int objID) {
        this.count = count;
        mObjId = objID;
    }
}
