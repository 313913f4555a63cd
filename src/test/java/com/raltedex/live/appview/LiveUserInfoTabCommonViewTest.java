package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveUserHomeReplayActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_small_video.activity.SMVMyVideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveUserInfoTabCommonViewTest
{
    @Test
    public void showsTheCountsAndOpensTheUsersVideosAndReplays()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveUserInfoTabCommonView view = new LiveUserInfoTabCommonView(activity, null);
        activity.setContentView(view);
        final UserModel user = new UserModel();
        user.setN_svideo_count(3);
        user.setVideo_count(2);
        view.setData(user);

        assertEquals("3", ((TextView) view.findViewById(R.id.tv_small_video_num)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_video_num)).getText().toString());

        view.findViewById(R.id.ll_small_video).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SMVMyVideoListActivity.class.getName(), started.getComponent().getClassName());

        view.findViewById(R.id.ll_video).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveUserHomeReplayActivity.class.getName(), started.getComponent().getClassName());
    }
}
