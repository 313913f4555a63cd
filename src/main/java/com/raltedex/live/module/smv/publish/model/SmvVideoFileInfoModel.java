package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * A video file on the device that can be published: path, cover, length.
 */
public class SmvVideoFileInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String duration;
    private String filePath;
    private String showPostion;

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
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

    public String getShowPostion()
    {
        return showPostion;
    }

    public void setShowPostion(String showPostion)
    {
        this.showPostion = showPostion;
    }

}
