package com.raltedex.live.event;

/**
 * Posted to have the live home's shown tab load again; type 0 is the only one the home acts on.
 */
public class TabRefreshEvent
{
    public int type;
}
