package com.raltedex.live.module.smv.publish.videoupload.impl;

import android.content.Context;

import com.sd.lib.receiver.FNetworkReceiver;

/**
 * The device's network as the small-video screens ask it: connected at all, and which type.
 */
public final class NetworkUtil
{
    private NetworkUtil()
    {
    }

    public static boolean isConnected(Context context)
    {
        return FNetworkReceiver.isNetworkConnected(context);
    }

    /**
     * ConnectivityManager.TYPE_... of the active network, FNetworkReceiver.TYPE_NONE without one.
     */
    public static int getNetworkType(Context context)
    {
        return FNetworkReceiver.getNetworkType(context);
    }
}
