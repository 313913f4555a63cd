package com.raltedex.live.model.custommsg.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The room's link mic as the server pushes it: the users in it, and the stream that viewers play
 * meanwhile (play_rtmp_acc).
 */
public class DataLinkMicInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private List<LinkMicItem> list_lianmai;
    private String play_rtmp_acc;
    private String play_url;

    public List<LinkMicItem> getList_lianmai()
    {
        return list_lianmai;
    }

    public void setList_lianmai(List<LinkMicItem> list_lianmai)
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

    /**
     * Whether the user is in the link mic.
     */
    public boolean containsUser(String userId)
    {
        if (list_lianmai != null)
        {
            for (LinkMicItem item : list_lianmai)
            {
                if (TextUtils.equals(item.getUser_id(), userId))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
