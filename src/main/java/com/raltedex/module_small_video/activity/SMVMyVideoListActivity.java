package com.raltedex.module_small_video.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_small_video.appview.SMVMyVideoListView;
import com.sd.lib.title.FTitle;

/**
 * The login user's own small videos, a grid under the title "我的小视频".
 */
public class SMVMyVideoListActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(new SMVMyVideoListView(this, null));
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textConfig().setText("我的小视频");
        return title;
    }
}
