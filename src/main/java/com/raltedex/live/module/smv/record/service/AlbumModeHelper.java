package com.raltedex.live.module.smv.record.service;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.smv.publish.appview.SmvSelectUpAppView;

/**
 * The record screen's album mode: its page (the device's videos and pictures to pick) is made by
 * this factory.
 */
public final class AlbumModeHelper
{
    public interface AlbumModeFactory
    {
        View createView(Activity activity);
    }

    public static AlbumModeFactory albumModeFactory = new AlbumModeFactory()
    {
        @Override
        public View createView(Activity activity)
        {
            return new SmvSelectUpAppView(activity, null);
        }
    };

    private AlbumModeHelper()
    {
    }
}
