package com.lorvelia.housekeeper.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.supreme.sdk.net.ApiError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import login.LoginListener;
import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Sign-in by password and by SMS code through LoginService and the app's own user API, against a
 * local server that knows one account and one valid code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    private static final String GOOD_CODE = "246810";

    private MockWebServer server;
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    private final LoginListener listener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onLoginSuccess(TUser user) {
            outcome.set(user);
        }

        @Override
        public void onLoginError(ApiError error) {
            outcome.set(error);
        }
    };

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                if (path.contains("user/sensitive/login/byCode")) {
                    return ok("{\"isVerify\":\"0\"}");
                }
                if (path.contains("user/pwd/login")) {
                    return body.contains("password") && body.contains("username")
                            ? ok("{\"uid\":\"7\",\"token\":\"tok7\",\"bindPhone\":true}")
                            : refused("missing account");
                }
                if (path.contains("user/regOrLogin/verifyCode")) {
                    return body.contains("msgCode=" + GOOD_CODE) || body.contains("\"msgCode\":\"" + GOOD_CODE + "\"")
                            ? ok("{\"uid\":\"8\",\"token\":\"tok8\"}")
                            : refused("验证码错误");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    String uid = body.contains("tok8") ? "8" : "7";
                    return ok("{\"uid\":\"" + uid + "\",\"to8toToken\":\"tok" + uid + "\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static MockResponse refused(String message) {
        return new MockResponse().setBody("{\"status\":4001,\"message\":\"" + message + "\"}");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private LoginService service() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new LoginService(activity);
    }

    private void awaitOutcome() throws InterruptedException {
        for (int i = 0; i < 1500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void passwordSignInMakesTheAccountTheSignedInUser() throws Exception {
        service().loginByPassword("13800000007", "secret", listener);
        awaitOutcome();

        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof TUser);
        assertEquals("7", ((TUser) outcome.get()).getUserId());
        assertTrue(TUserManager.getInstance().isLogined());
        assertEquals("7", TUserManager.getInstance().getuid());
        // The password goes to the server encrypted, never as typed.
        server.takeRequest();
        String secondStep = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        assertFalse(secondStep, secondStep.contains("secret"));
    }

    @Test
    public void codeSignInWithTheSentCodeSignsIn() throws Exception {
        service().loginByCode("13800000008", GOOD_CODE, listener);
        awaitOutcome();

        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof TUser);
        assertEquals("8", TUserManager.getInstance().getuid());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        service().loginByCode("13800000008", "111111", listener);
        awaitOutcome();

        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof ApiError);
        assertEquals("验证码错误", ((ApiError) outcome.get()).getMessage());
        assertEquals(1, server.getRequestCount());
    }
}
