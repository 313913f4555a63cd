package com.raltedex.live.module.smv.record.service;

import android.app.Activity;
import android.view.View;

/**
 * The record screen's album mode: its page (the device's videos and pictures to pick) is made by
 * the factory that the app sets.
 */
public final class AlbumModeHelper
{
    public interface AlbumModeFactory
    {
        View createView(Activity activity);
    }

    public static AlbumModeFactory albumModeFactory;

    private AlbumModeHelper()
    {
    }
}
