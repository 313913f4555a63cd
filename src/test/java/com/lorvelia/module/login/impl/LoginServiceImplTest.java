package com.lorvelia.module.login.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import callback.LoginCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login service gates an action behind login: with nobody logged in it starts the login
 * flow and the caller hears of the sign-in (or of the closed login) through its callback.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: an earlier test leaves the sign-in receiver registered on that test's application.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.module.login")
public class LoginServiceImplTest {

    private final List<String> heard = new ArrayList<>();

    private final LoginCallback callback = new LoginCallback() {
        @Override
        public void onLoginValid() {
            heard.add("valid");
        }

        @Override
        public void onClose() {
            heard.add("close");
        }
    };

    @Test
    public void checkLoginCallsBackAfterTheLoginFlow() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ModuleLoginUserManager.getInstance().clearUser();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginServiceImpl<Object> service = new LoginServiceImpl<>();

        service.checkLogin(activity, callback);
        assertEquals(List.of(), heard);
        ModuleLoginUserStatusReceiverHelper.getInstance().sendSignInBroadcast();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("valid"), heard);

        service.checkLogin(activity, callback);
        ModuleLoginUserStatusReceiverHelper.getInstance().sendLoginCancelBroadcast();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("valid", "close"), heard);
    }
}
