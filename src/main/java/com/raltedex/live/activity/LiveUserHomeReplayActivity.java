package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.appview.userhome.LiveUserHomeLiveAppView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;

import core.live.room.info.UserManager;

/**
 * The login user's past shows (replays), newest first; a tap plays one back.
 */
public class LiveUserHomeReplayActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(new LiveUserHomeLiveAppView(this, null)
        {
            @Override
            public String getUserId()
            {
                return UserManager.getUserId();
            }
        });
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textConfig().setText("直播回放");
        return title;
    }
}
