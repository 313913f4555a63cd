package com.raltedex.live.event;

/**
 * A gift was selected on the tab of this index (-1: on none), so the other tabs clear theirs.
 */
public class GiftSelectEvent
{
    public final int tabIndex;

    public GiftSelectEvent(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }
}
