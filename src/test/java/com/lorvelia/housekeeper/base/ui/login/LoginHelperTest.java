package com.lorvelia.housekeeper.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import login.callback.LoginCallback;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import testenv.FreshAppStart;

/**
 * The sign-in check over the app's user manager: a signed-out user is sent to log in and the check
 * passes once the sign-in is announced; a signed-in user passes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LoginHelperTest {

    /** Earlier tests in this sandbox may have left this state behind (statics live as long as the sandbox). */
    @Before
    public void freshState() {
        ReflectionHelpers.setStaticField(TUserStatusReceiverHelper.class, "instance", null);
    }

    @Test
    public void loginCheckPassesOnceTheUserSignsIn() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        LoginHelper.LoginCheckListener listener = new LoginHelper.LoginCheckListener() {
            @Override
            public void onPassLoginCheck() {
                heard.add("pass");
            }

            @Override
            public void onCancelLogin() {
                heard.add("cancel");
            }
        };

        TUserManager.getInstance().clearUser();
        assertFalse(LoginHelper.isLogin());
        // The callers read ensureLogined's true as "a login is still needed".
        assertTrue(LoginHelper.ensureLogined(activity));
        LoginHelper.checkLoginWithListener(activity, listener);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(heard.isEmpty());

        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        TUserStatusReceiverHelper.getInstance().sendSignIn();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(LoginHelper.isLogin());
        assertEquals("[pass]", heard.toString());

        LoginHelper.checkLoginWithListener(activity, listener);
        assertEquals("[pass, pass]", heard.toString());
        assertFalse(LoginHelper.ensureLogined(activity));

        // The callback form hears a cancelled login page as invalid.
        final List<String> callbackHeard = new ArrayList<>();
        LoginCallback callback = new LoginCallback() {
            @Override
            public void onLoginInvalid() {
                callbackHeard.add("invalid");
            }

            @Override
            public void onLoginValid() {
                callbackHeard.add("valid");
            }
        };
        TUserManager.getInstance().clearUser();
        LoginHelper.checkLogin(activity, callback);
        TUserStatusReceiverHelper.getInstance().sendLoginCancel();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("[invalid]", callbackHeard.toString());
    }
}
