package com.raltedex.live.module.common.permission;

import android.app.Activity;

import java.util.List;

/**
 * Asks, for the given screen, for the camera and the microphone that going live needs: onGranted
 * runs once both are held, nothing when one is refused.
 */
public abstract class PermissionRequester extends PermissionChecker
{
    private final Activity mActivity;

    public PermissionRequester(Activity activity)
    {
        mActivity = activity;
    }

    public Activity getHostActivity()
    {
        return mActivity;
    }

    public void request()
    {
        check();
    }

    @Override
    protected void onDenied(List<String> permissions)
    {
    }
}
