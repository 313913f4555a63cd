/*
 * Builds a settings screen with two switches. One mirrors the current user's remind flag and sends
 * each toggle to the server through AreaApi. The other mirrors the NetworkPolicy allow-play flag
 * and saves each toggle locally. Each switch gets its initial state before its callback is
 * attached, so setting that state triggers neither the request nor the save.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.config.NetworkPolicy;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.lib.title.FTitle;
import core.live.room.info.UserManager;

/**
 * 通用设置页
 *
 */

public class LiveCommonSettingActivity extends BaseActivity
{

    private FTitle mTitleView;

    private FSwitchButton sb_play;
    private FSwitchButton sb_push;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_common_setting);

        sb_push = (FSwitchButton) findViewById(R.id.sb_push);
        sb_play = (FSwitchButton) findViewById(R.id.sb_play);
        // Relies on mTitleView having already been assigned by onCreateTitleView, since it is only
        // set there.
        mTitleView.getItemMiddle().e().a("通用设置");

        initSwitchButton();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initSwitchButton()
    {
        UserModel user = UserManager.getUserModel();
        // With no user model, sb_push keeps its layout default, but it still gets the callback
        // below.
        if (user != null)
        {
            // Only a remind value of exactly 1 counts as on; any other value shows the switch off.
            if (user.getIs_remind() == 1)
            {
                sb_push.setChecked(true, false, false);
            } else
            {
                sb_push.setChecked(false, false, false);
            }
        }

        sb_push.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton switchButton)
            {
                if (isChecked)
                {
                    // Maps the switch to 1 or 0. The null argument means this screen does nothing
                    // with the response.
                    AreaApi.requestUpdateRemind(1, null);
                } else
                {
                    AreaApi.requestUpdateRemind(0, null);
                }
            }
        });

        sb_play.setChecked(NetworkPolicy.getInstance().isAllowPlay(), false, false);
        sb_play.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton switchButton)
            {
                // setAllowPlay returns the policy so save can be chained, which persists each
                // toggle at once.
                NetworkPolicy.getInstance().setAllowPlay(isChecked).save();
            }
        });
    }

}
