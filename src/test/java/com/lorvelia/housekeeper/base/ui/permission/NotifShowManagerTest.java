package com.lorvelia.housekeeper.base.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * After a follow with the app's notifications off, the top screen offers the notification
 * settings, once for that action until the user blocks the app's notifications again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifShowManagerTest {

    private static void setContext(Object value) throws Exception {
        Field context = TBaseModuleApplication.class.getDeclaredField("sContext");
        context.setAccessible(true);
        context.set(null, value);
    }

    @After
    public void tearDown() throws Exception {
        setContext(null);
        TBaseModuleApplication.sAppLoginOutStateHelper = null;
    }

    /** Earlier tests in this sandbox may have left this state behind (statics live as long as the sandbox). */
    @Before
    public void freshState() {
        ReflectionHelpers.setField(NotifShowManager.getInstance(), "registered", false);
    }

    @Test
    public void aFollowWithNotificationsOffOffersTheSettingsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setContext(app);
        TAppLoginOutStateHelper helper = new TAppLoginOutStateHelper();
        helper.initLoginOutListener(app);
        TBaseModuleApplication.sAppLoginOutStateHelper = helper;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);

        NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        NotifShowManager.getInstance().registerReceiver2();
        app.sendBroadcast(new Intent(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED)
                .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true));
        shadowOf(Looper.getMainLooper()).idle();
        NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
