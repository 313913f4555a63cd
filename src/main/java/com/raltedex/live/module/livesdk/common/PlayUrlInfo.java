package com.raltedex.live.module.livesdk.common;

/**
 * The size of the view that a player renders into, as the player reports it (getVideoView).
 */
public class PlayUrlInfo
{
    public int width;
    public int height;

    public PlayUrlInfo(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
