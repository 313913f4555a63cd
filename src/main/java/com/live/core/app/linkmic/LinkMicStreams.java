package com.live.core.app.linkmic;

import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;

import core.kit.lib.listener.BaseListener;

/**
 * What the anchor's screen hears of the room's link mic.
 */
public interface LinkMicStreams
{
    /**
     * The users in the link mic and where each shows.
     */
    interface InfoListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onLinkMicInfo(DataLinkMicInfoModel model);
    }

    /**
     * The link mic's videos pause and resume with the anchor's screen.
     */
    interface StateListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onPause();

        void onResume();
    }

    /**
     * The anchor's push changes: camera only (no preview needed) or full.
     */
    interface PushListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onPushChanged(boolean openCameraOnly);
    }
}
