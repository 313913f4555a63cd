package com.raltedex.live.module.common.interfaces;

/**
 * What runs once a guarded action (ActionGuard) is let through.
 */
public class ActionCallback
{
    public void onAction()
    {
    }
}
