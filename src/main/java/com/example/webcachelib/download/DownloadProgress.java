package com.example.webcachelib.download;

/**
 * How much of a download has arrived, in percent (-1 while its length is not known).
 */
public class DownloadProgress
{
    private final int progress;

    public DownloadProgress(int progress)
    {
        this.progress = progress;
    }

    public int getProgress()
    {
        return progress;
    }
}
