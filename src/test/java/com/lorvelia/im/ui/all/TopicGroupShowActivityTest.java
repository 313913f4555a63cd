package com.lorvelia.im.ui.all;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A theme group's page opens on the group it was started for. */
@RunWith(RobolectricTestRunner.class)
public class TopicGroupShowActivityTest {

    @Test
    public void pageShowsTheGivenGroup() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.init(from.getApplication());
        // The group store opens its database with the kit's context, which the main screen sets.
        TSDKIMKit.context = from.getApplication();
        TopicGroupShowActivity.startActivity(from, "g42");
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();

        TopicGroupShowActivity page = Robolectric.buildActivity(TopicGroupShowActivity.class, intent).setup().get();

        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(TopicGroupShowFragment.class, shown.getClass());
        assertEquals("g42", shown.getArguments().getString("groupId"));
    }
}
