package com.raltedex.live.activity;

import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_live.appview.RoomContributionView;
import com.sd.lib.title.FTitle;

/**
 * A user's contribution ranking (act_cont): the day and total lists of those who gave the user of
 * the "extra_user_id" extra the most.
 */
public class LiveMySelfContActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cont);
        final FTitle title = (FTitle) findViewById(R.id.title);
        title.getItemMiddle().textConfig().setText("贡献榜");
        final RoomContributionView contView = (RoomContributionView) findViewById(R.id.view_room_cont);
        contView.setUserInfo(getIntent().getStringExtra(EXTRA_USER_ID), 0);
    }
}
