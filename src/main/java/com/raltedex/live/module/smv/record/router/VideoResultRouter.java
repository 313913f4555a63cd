package com.raltedex.live.module.smv.record.router;

import android.app.Activity;

import com.raltedex.live.module.smv.record.manager.RecordManager;

/**
 * Where a made video goes: the publish screen.
 */
public class VideoResultRouter
{
    public static final VideoResultRouter instance = new VideoResultRouter();

    public void navigate(Activity activity, String videoPath, String coverPath)
    {
        RecordManager.getInstance().goNext();
    }
}
