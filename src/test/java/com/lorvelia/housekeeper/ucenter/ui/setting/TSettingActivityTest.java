package com.lorvelia.housekeeper.ucenter.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen shows each row with its word, and the rows that need no sign-in open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSettingActivityTest {

    @Test
    public void eachRowShowsItsWordAndOpensItsScreen() {
        if (!Tianeye.isInitialized()) { // the rows' click reports
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        TSettingActivity activity = Robolectric.buildActivity(TSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", activity.getTitle().toString());
        int[] rows = {R.id.txt_setting_private, R.id.txt_setting_notif, R.id.txt_setting_feedback, R.id.txt_setting_terms};
        String[] words = {"隐私设置", "消息通知设置", "意见反馈", "隐私条款"};
        Class<?>[] screens = {PrivacySettingActivity.class, TNotifSettingActivity.class, TFeedBackActivity.class, TWebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TextView row = activity.findViewById(rows[i]);
            assertEquals(words[i], row.getText().toString());
            assertTrue(words[i] + " is shown", row.isShown() && row.getHeight() > 0);
            assertTrue(words[i] + " answers a tap", row.performClick());
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertNotNull(words[i] + " opens a screen", opened);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }
}
