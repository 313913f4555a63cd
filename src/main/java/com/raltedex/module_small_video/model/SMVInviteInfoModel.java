package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;

/**
 * The invitation shown with a small video.
 */
public class SMVInviteInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String clickUrl;
    private String share;
    private String imageUrl;
    private String title;
    private String content;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getClickUrl()
    {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl)
    {
        this.clickUrl = clickUrl;
    }

    public String getShare()
    {
        return share;
    }

    public void setShare(String share)
    {
        this.share = share;
    }

}
