package com.raltedex.live.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * What opening a room needs: room id and creator.
 */
public class JoinLiveData implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String creatorId;
    private String loadingVideoImageUrl;
    private int roomId;
    private String shareInfo;

    public String getCreatorId()
    {
        return creatorId;
    }

    public void setCreatorId(String creatorId)
    {
        this.creatorId = creatorId;
    }

    public String getLoadingVideoImageUrl()
    {
        return loadingVideoImageUrl;
    }

    public void setLoadingVideoImageUrl(String loadingVideoImageUrl)
    {
        this.loadingVideoImageUrl = loadingVideoImageUrl;
    }

    public int getRoomId()
    {
        return roomId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public String getShareInfo()
    {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo)
    {
        this.shareInfo = shareInfo;
    }

}
