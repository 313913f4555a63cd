package com.lorvelia.housekeeper.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The create-room screen opens no room until it has a title, then not until the cover is
 * uploaded; each refusal says what is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LiveTo8toCreateRoomActivityTest {

    @Test
    public void aRoomWithoutTitleOrCoverIsRefused() {
        LiveTo8toCreateRoomActivity activity = Robolectric.buildActivity(LiveTo8toCreateRoomActivity.class).setup().get();

        activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("标题至少1个字哦", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.activity_live_to8to_create_room_title_et)).setText("老房翻新");
        activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请上传直播封面哦", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
