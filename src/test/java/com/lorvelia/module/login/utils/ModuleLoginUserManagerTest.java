package com.lorvelia.module.login.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.module.login.application.AppGlobals;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
/** A plain application: the app's startup restores the cached user on its own threads, which would race this test. */
@Config(application = Application.class, instrumentedPackages = "com.lorvelia.module.login.utils")
public class ModuleLoginUserManagerTest {

    /** The status broadcaster is the process's one, registered with this test's application: the next test makes its own. */
    @After
    public void forgetStatusBroadcaster() throws Exception {
        Field instance = ModuleLoginUserStatusReceiverHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A signed-in user's uid and token go on every request, and are cached; clearing the user takes them off. */
    @Test
    public void signedInUserIsPublishedToRequestsAndClearedOnSignOut() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ModuleLoginUserManager manager = ModuleLoginUserManager.getInstance();
        TUser user = new TUser();
        user.setUserId("9001");
        user.token = "tok-1";

        manager.invalidateUser(user);
        assertTrue(manager.isLogined());
        assertEquals("9001", CommonParams.getPublicParams().get("uid"));
        assertEquals("tok-1", CommonParams.getPublicParams().get("ticket"));
        assertTrue(CacheStore.named("user_info").getString("user").contains("9001"));

        manager.clearUser();
        assertFalse(manager.isLogined());
        assertNull(CommonParams.getPublicParams().get("uid"));
        assertNull(CommonParams.getPublicParams().get("ticket"));
    }
}
