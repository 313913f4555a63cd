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

    /**
     * Width to height; 0 when the size is not known.
     */
    public float getRatio()
    {
        return width > 0 && height > 0 ? (float) width / height : 0;
    }
}
