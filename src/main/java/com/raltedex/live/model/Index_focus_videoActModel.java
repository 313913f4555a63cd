package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The rooms of followed users.
 */
public class Index_focus_videoActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<LiveRoomModel> list;
    private List<LivePlaybackModel> playback;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public List<LivePlaybackModel> getPlayback()
    {
        return playback;
    }

}
