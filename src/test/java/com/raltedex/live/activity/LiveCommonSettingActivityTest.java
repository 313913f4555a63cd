package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltedex.live.R;
import com.raltedex.live.module.common.config.NetworkPolicy;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.switchbutton.FSwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.live.room.info.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LiveCommonSettingActivityTest
{
    @After
    public void tearDown()
    {
        UserManager.saveUser(null);
    }

    @Test
    public void switchesShowTheStoredChoicesAndMobilePlayIsKept()
    {
        final UserModel me = new UserModel();
        me.setUser_id("me");
        me.setIs_remind(1);
        UserManager.saveUser(me);

        final LiveCommonSettingActivity activity = Robolectric.buildActivity(LiveCommonSettingActivity.class).setup().get();
        final FSwitchButton push = activity.findViewById(R.id.sb_push);
        final FSwitchButton play = activity.findViewById(R.id.sb_play);
        assertTrue(push.isChecked());
        assertEquals(NetworkPolicy.getInstance().isAllowPlay(), play.isChecked());

        final boolean before = play.isChecked();
        play.performClick();

        assertEquals(!before, NetworkPolicy.getInstance().isAllowPlay());
        final LiveCommonSettingActivity reopened = Robolectric.buildActivity(LiveCommonSettingActivity.class).setup().get();
        assertEquals(!before, ((FSwitchButton) reopened.findViewById(R.id.sb_play)).isChecked());
    }
}
