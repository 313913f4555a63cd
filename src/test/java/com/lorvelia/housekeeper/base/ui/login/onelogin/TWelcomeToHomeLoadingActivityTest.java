package com.lorvelia.housekeeper.base.ui.login.onelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.TMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.toolkit.AppContext;

/**
 * The welcome page after a sign-in: it opens the home screen, without the login, and closes. Its own
 * sandbox: the way home routes with ARouter's application context, which the first init in a
 * sandbox keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.housekeeper.base.ui.login.onelogin")
public class TWelcomeToHomeLoadingActivityTest {

    @Test
    public void welcomePageOpensTheHomeScreen() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        TWelcomeToHomeLoadingActivity page = Robolectric.buildActivity(TWelcomeToHomeLoadingActivity.class).setup().get();
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(TMainActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("isShowLogin", true));
        assertTrue(page.isFinishing());
    }
}
