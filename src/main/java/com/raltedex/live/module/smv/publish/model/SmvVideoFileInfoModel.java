package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * A video or picture on the device that can be published: path, length (ms), and its number among the picked ones (-1: not picked).
 */
public class SmvVideoFileInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private long duration;
    private String filePath;
    private int showPostion = -1;

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public int getShowPostion()
    {
        return showPostion;
    }

    public void setShowPostion(int showPostion)
    {
        this.showPostion = showPostion;
    }

}
