package com.lorvelia.housekeeper.newmessage.entity;

import java.util.List;

/**
 * What the message centre last loaded: its own message rows and the interaction unread counts.
 */
public class MsgCenterResult {
    public final List<MainMsgItem> mainMsgs;
    public final int newFollow;
    public final int likeCollect;
    public final int comment;

    public MsgCenterResult(List<MainMsgItem> mainMsgs, int newFollow, int likeCollect, int comment) {
        this.mainMsgs = mainMsgs;
        this.newFollow = newFollow;
        this.likeCollect = likeCollect;
        this.comment = comment;
    }
}
