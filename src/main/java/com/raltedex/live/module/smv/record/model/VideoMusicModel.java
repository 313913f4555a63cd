package com.raltedex.live.module.smv.record.model;

import java.io.Serializable;
import java.util.List;

/**
 * The music chosen for a recorded video.
 */
public class VideoMusicModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String endTime;
    private String name;
    private String path;
    private String startTime;

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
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

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

}
