package com.raltedex.live.appview;

import com.raltedex.live.model.custommsg.ILiveGiftMsg;

/**
 * A room's gift row as the gift queue drives it: a gift suits the row that shows the same gift
 * now (its count goes on there), and playing a gift offers it to the row.
 */
public interface IGiftPlayView extends MsgPlayView<ILiveGiftMsg>
{
    default boolean isSuitable(ILiveGiftMsg msg)
    {
        return isCurrentMsg(msg);
    }

    default boolean playMsg(ILiveGiftMsg msg)
    {
        return offerMsg(msg);
    }
}
