package com.raltedex.live.module.livesdk.play;

import core.kit.lib.listener.BaseListener;

/**
 * Player callbacks beside IPlaySDK's own listeners.
 */
public interface PlayCallbacks
{
    /**
     * The player starts the stream over again (after it broke off).
     */
    interface ReplayListener extends BaseListener
    {
        void onReplay();
    }
}
