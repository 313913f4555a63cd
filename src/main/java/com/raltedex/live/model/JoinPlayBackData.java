/*
 * Carries a room id and a loading image url for joining a playback; its setters return this so
 * calls chain, as in new JoinPlayBackData().setRoomId(5).setLoadingVideoImageUrl(url).
 */
package com.raltedex.live.model;

public class JoinPlayBackData
{
    private int roomId;
    private String loadingVideoImageUrl;

    public String getLoadingVideoImageUrl()
    {
        return loadingVideoImageUrl;
    }

    public int getRoomId()
    {
        return roomId;
    }

    public JoinPlayBackData setLoadingVideoImageUrl(String loadingVideoImageUrl)
    {
        this.loadingVideoImageUrl = loadingVideoImageUrl;
        return this;
    }

    public JoinPlayBackData setRoomId(int roomId)
    {
        this.roomId = roomId;
        return this;
    }


}
