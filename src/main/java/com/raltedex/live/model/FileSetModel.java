/*
 * Describes one media file: id, name, duration, cover image url, status, vid and a list of
 * PlaySetModel entries. Every field is filled and read through plain setters and getters. The list
 * reference is stored and returned as given, so changes made through getPlaySet show in the model.
 */
package com.raltedex.live.model;

import java.util.List;

public class FileSetModel
{
    /**
     * Duration and status are kept as Strings, so any numeric use needs parsing.
     */
    private String duration;
    private String fileId;
    private String fileName;
    private String image_url;
    /**
     * Stays null until setPlaySet is called, so callers should check before iterating.
     */
    private List<PlaySetModel> playSet;
    private String status;
    private String vid;

    public String getDuration()
    {
        return duration;
    }

    public String getFileId()
    {
        return fileId;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getImage_url()
    {
        return image_url;
    }

    public List<PlaySetModel> getPlaySet()
    {
        return playSet;
    }

    public String getStatus()
    {
        return status;
    }

    public String getVid()
    {
        return vid;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void setImage_url(String image_url)
    {
        this.image_url = image_url;
    }

    public void setPlaySet(List<PlaySetModel> playSet)
    {
        this.playSet = playSet;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setVid(String vid)
    {
        this.vid = vid;
    }


}
