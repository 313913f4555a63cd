package com.raltedex.live.module.smv.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Where the small-video publish screens lead: startEdit opens the edit screen over the video being published, when
 * the app declares that screen.
 */
public class SmvNavigator
{
    public static final SmvNavigator instance = new SmvNavigator();

    private static final String EDIT_ACTIVITY = "com.raltedex.live.module.smv.record.activity.EditVideoActivity";

    public void startEdit(Activity activity)
    {
        final Intent intent = new Intent().setClassName(activity, EDIT_ACTIVITY);
        if (intent.resolveActivity(activity.getPackageManager()) != null)
        {
            activity.startActivity(intent);
        }
    }
}
