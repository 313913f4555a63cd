package com.raltedex.live.module.smv.player.callback;

import core.kit.lib.listener.BaseListener;

/**
 * What a small-video player tells the list it plays in: load progress in percent, the cover to show
 * until it plays, and the start of play.
 */
public interface PlayerCallbacks
{
    interface PlayerListener
    {
        void onProgress(float percent);

        void showCover(String url);

        void onPlayStart();

        void onPlayPrepared();

        Object getTagForStream(Class<? extends BaseListener> sdkClass);
    }
}
