package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.common.model.UserModel;

/**
 * A gift message that a room's gift rows play: taken once a row shows it, and shown with its count.
 */
public interface ILiveGiftMsg
{
    /**
     * Whether a row has taken this message to show.
     */
    boolean isTaked();

    void setTaked(boolean taked);

    /**
     * The count of this gift to show (a run of the same gift counts up).
     */
    int getShowNum();

    /**
     * Whether the message can be shown at all.
     */
    boolean canPlay();

    UserModel getMsgSender();
}
