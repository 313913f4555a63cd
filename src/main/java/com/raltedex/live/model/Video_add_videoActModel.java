package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to opening a live room (video/add_video): the new room's id.
 */
public class Video_add_videoActModel extends BaseResponse
{
    private int room_id;

    public int getRoom_id()
    {
        return room_id;
    }
}
