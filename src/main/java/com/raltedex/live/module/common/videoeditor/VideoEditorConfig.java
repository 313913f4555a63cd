package com.raltedex.live.module.common.videoeditor;

/**
 * The video editor's settings: config.getMaxLength() is the most characters a video's text may have.
 */
public class VideoEditorConfig
{
    public static final VideoEditorConfig config = new VideoEditorConfig();

    private int maxLength = 50;

    public int getMaxLength()
    {
        return maxLength;
    }

    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }
}
