package com.raltedex.live.module.smv.record.model;

import java.io.Serializable;
import java.util.List;

/**
 * The music chosen for a recorded video: its file and the part of it that plays (milliseconds).
 */
public class VideoMusicModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private long endTime;
    private String name;
    private String path;
    private long startTime;

    public long getEndTime()
    {
        return endTime;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

}
