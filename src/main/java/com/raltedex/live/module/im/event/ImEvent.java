package com.raltedex.live.module.im.event;

import com.raltedex.live.module.im.model.IMTotalUnreadModel;

/**
 * The unread private messages changed: their total.
 */
public class ImEvent
{
    public IMTotalUnreadModel model;

    public ImEvent(IMTotalUnreadModel model)
    {
        this.model = model;
    }
}
