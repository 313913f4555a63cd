package com.raltedex.live.module.common.config;

import com.sd.lib.cache.e_2;

/**
 * Whether videos may play over a mobile network, kept on the device; off until the user allows it.
 */
public class NetworkPolicy
{
    private static NetworkPolicy sInstance;

    private boolean allowPlay;

    public static synchronized NetworkPolicy getInstance()
    {
        if (sInstance == null)
        {
            final NetworkPolicy stored = e_2.o().m().a(NetworkPolicy.class);
            sInstance = stored != null ? stored : new NetworkPolicy();
        }
        return sInstance;
    }

    public boolean isAllowPlay()
    {
        return allowPlay;
    }

    public NetworkPolicy setAllowPlay(boolean allowPlay)
    {
        this.allowPlay = allowPlay;
        return this;
    }

    public void save()
    {
        e_2.o().m().put(this);
    }
}
