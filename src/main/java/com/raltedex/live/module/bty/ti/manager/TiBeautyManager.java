package com.raltedex.live.module.bty.ti.manager;

import cn.tillusory.sdk.TiSDKManager;

/**
 * The app's one Tillusory beauty renderer: made on first use, let go when the camera's texture goes.
 */
public class TiBeautyManager
{
    private static final TiBeautyManager INSTANCE = new TiBeautyManager();

    private TiSDKManager tiSDKManager;

    public static TiBeautyManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized TiSDKManager getTiSDKManager()
    {
        if (tiSDKManager == null)
        {
            tiSDKManager = new TiSDKManager();
        }
        return tiSDKManager;
    }

    public synchronized void destroy()
    {
        tiSDKManager = null;
    }
}
