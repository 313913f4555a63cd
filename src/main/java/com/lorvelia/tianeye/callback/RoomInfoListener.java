package com.lorvelia.tianeye.callback;

import com.raltedex.live.model.Video_get_videoResponse;

/**
 * Told when a room's info has arrived.
 */
public interface RoomInfoListener
{
    void bsRequestRoomInfoComplete(Video_get_videoResponse model);
}
