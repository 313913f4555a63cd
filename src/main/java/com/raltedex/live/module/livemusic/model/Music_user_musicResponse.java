package com.raltedex.live.module.livemusic.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The login user's songs.
 */
public class Music_user_musicResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<MusicModel> list;
    private int has_next;

    public List<MusicModel> getList()
    {
        return list;
    }

    public int getHas_next()
    {
        return has_next;
    }
}
