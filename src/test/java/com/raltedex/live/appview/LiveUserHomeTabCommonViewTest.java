package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.module.common.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveUserHomeTabCommonViewTest
{
    @Test
    public void theCountsShowAndOpenTheUsersFollowAndFansLists()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveUserHomeTabCommonView view = new LiveUserHomeTabCommonView(activity, null);
        activity.setContentView(view);

        // before a user is bound a tap opens nothing
        view.findViewById(R.id.ll_my_focus).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        final UserModel user = new UserModel();
        user.setUser_id("42");
        user.setNick_name("Ann");
        user.setN_focus_count("12");
        user.setN_fans_count("3");
        user.setN_use_diamonds("500");
        view.bindData(user, false, null);

        assertEquals("12", ((TextView) view.findViewById(R.id.tv_focus_count)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("500", ((TextView) view.findViewById(R.id.tv_userhome_use_diamond)).getText().toString());
        assertEquals("Ann", ((TextView) view.findViewById(R.id.tv_nick_name)).getText().toString());

        view.findViewById(R.id.ll_my_focus).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveFollowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("extra_user_id"));

        view.findViewById(R.id.ll_my_fans).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveMyFocusActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("extra_user_id"));
    }
}
