package com.raltedex.live.module.smv.navigation;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.module.smv.record.activity.EditVideoActivity;

/**
 * Where the small-video publish screens lead: startEdit opens the edit screen over the video being published.
 */
public class SmvNavigator
{
    public static final SmvNavigator instance = new SmvNavigator();

    public void startEdit(Activity activity)
    {
        activity.startActivity(new Intent(activity, EditVideoActivity.class));
    }
}
