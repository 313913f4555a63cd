package com.lorvelia.housekeeper.base.aroute.Interceptor;

import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testenv.FreshAppStart;

/**
 * A route that needs login goes on for a signed-in user, also when no page is on screen (a push
 * opened with the app in the background).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LoginInterceptorTest {

    @Test
    public void signedInUserGoesOnWithNoPageShown() throws Exception {
        TUser user = new TUser();
        user.setUserId("7");
        user.token = "token7";
        FreshAppStart.signIn(user);
        Postcard postcard = new Postcard("/ucenter/setting", "ucenter").withBoolean("needLogin", true);
        final Postcard[] continued = new Postcard[1];
        new LoginInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                continued[0] = p;
            }

            @Override
            public void onInterrupt(Throwable exception) {
            }
        });
        assertSame(postcard, continued[0]);
    }
}
