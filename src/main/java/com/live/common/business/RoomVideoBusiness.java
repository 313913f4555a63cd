package com.live.common.business;

import core.kit.lib.listener.BaseListener;

/**
 * The room's video stream. Views hear through ReloadListener when the stream is set up again, and
 * drop what they built on the old stream.
 */
public final class RoomVideoBusiness
{
    private RoomVideoBusiness()
    {
    }

    public interface ReloadListener extends BaseListener
    {
        void onReload(boolean reloading);
    }
}
