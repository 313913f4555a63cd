package com.raltedex.live.event;

/**
 * Posted to have the discovery page's shown tab load again; type 0 is the only one it acts on.
 */
public class LiveRefreshEvent
{
    public int type;
}
