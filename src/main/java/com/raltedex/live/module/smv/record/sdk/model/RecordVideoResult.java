package com.raltedex.live.module.smv.record.sdk.model;

/**
 * A recorded video: its file and the file of its cover picture.
 */
public class RecordVideoResult
{
    public final String videoPath;
    public final String coverPath;

    public RecordVideoResult(String videoPath, String coverPath)
    {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
    }
}
