package com.raltedex.live.model.custommsg.data;

import java.io.Serializable;
import java.util.List;

/**
 * The link-mic info carried by a room message.
 */
public class DataLinkMicInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String list_lianmai;
    private String play_rtmp_acc;
    private String play_url;

    public String getList_lianmai()
    {
        return list_lianmai;
    }

    public void setList_lianmai(String list_lianmai)
    {
        this.list_lianmai = list_lianmai;
    }

    public String getPlay_rtmp_acc()
    {
        return play_rtmp_acc;
    }

    public void setPlay_rtmp_acc(String play_rtmp_acc)
    {
        this.play_rtmp_acc = play_rtmp_acc;
    }

    public String getPlay_url()
    {
        return play_url;
    }

    public void setPlay_url(String play_url)
    {
        this.play_url = play_url;
    }

}
