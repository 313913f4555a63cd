package com.raltedex.live.module.common.videoeditor;

/**
 * The video editor's settings: config.getMaxLength() is the most characters a video's text may have;
 * getMinDuration()/getMaxDuration() the shortest and longest cut of a video, in milliseconds.
 */
public class VideoEditorConfig
{
    public static final VideoEditorConfig config = new VideoEditorConfig();

    private int maxLength = 50;
    private final int minDuration = 3000;
    private final int maxDuration = 60000;

    public int getMinDuration()
    {
        return minDuration;
    }

    public int getMaxDuration()
    {
        return maxDuration;
    }

    public int getMaxLength()
    {
        return maxLength;
    }

    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }
}
