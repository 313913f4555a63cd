package com.raltedex.live.module.livemusic.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * Where a song can be downloaded.
 */
public class Music_downurlResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private MusicModel audio;

    public MusicModel getAudio()
    {
        return audio;
    }
}
