package com.lorvelia.module.login.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.module.login.application.AppGlobals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import userstatus.UserStatusListener;

/**
 * The login broadcasts reach the registered listeners: a burst of sign-ins as one call (after
 * 500 ms), a delete of the user info after a second, and a listener queued for removal hears
 * nothing once the removal has run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.module.login.utils")
public class ModuleLoginUserStatusReceiverHelperTest {

    private final List<String> heard = new ArrayList<>();

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void broadcastsReachListenersUntilRemoved() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ModuleLoginUserStatusReceiverHelper helper = ModuleLoginUserStatusReceiverHelper.getInstance();
        UserStatusListener listener = new UserStatusListener() {
            @Override
            public void onSignIn() {
                heard.add("signIn");
            }

            @Override
            public void onDeleteUserInfo() {
                heard.add("delete");
            }
        };
        helper.addOnUserStatusListener3(listener);

        helper.sendSignInBroadcast();
        helper.sendSignInBroadcast();
        idle(600);
        helper.sendDeleteUserInfoBroadcast();
        idle(1100);
        assertEquals(List.of("signIn", "delete"), heard);

        helper.delayedRemoveOnUserStatusListener3(listener);
        idle(2100);
        helper.sendSignInBroadcast();
        idle(600);
        assertEquals(2, heard.size());
    }
}
