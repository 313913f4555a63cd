package com.app.common.stream;

import c.k.a.g.d_2;

/**
 * Where screens' views register the callbacks that the room's businesses and SDK wrappers call;
 * the registry is the callback stream registry (d_2), a listener bound for a View staying while the
 * View is attached.
 */
public final class PlaySDKRegistry
{
    private static final PlaySDKRegistry INSTANCE = new PlaySDKRegistry();

    private PlaySDKRegistry()
    {
    }

    public static PlaySDKRegistry getInstance()
    {
        return INSTANCE;
    }

    public static PlaySDKRegistry getDefault()
    {
        return INSTANCE;
    }

    public void bind(Object listener, Object owner)
    {
        d_2.b().a(listener, owner);
    }

    public void bindStream(Object listener, Object owner)
    {
        bind(listener, owner);
    }

    public void register(Object listener, Object owner)
    {
        bind(listener, owner);
    }

    public void unregister(Object listener)
    {
        d_2.b().c(listener);
    }
}
