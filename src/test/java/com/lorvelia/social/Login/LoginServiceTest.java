package com.lorvelia.social.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.tauth.Tencent;

import java.util.Map;

import config.WechatConfig;
import nj.AccountParams;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    // One server for the class: WechatConfig reads its address once.
    private static final MockWebServer server = new MockWebServer();
    private Activity activity;
    private Map<String, String> user;
    private int errorCode;
    private String errorMsg;

    private final LoginListener listener = new LoginListener() {
        public void onStart() {
        }

        public void onSuccess(Map<String, String> map) {
            user = map;
        }

        public void onError(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }

        public void onCancel() {
        }

        public void onWarning(int code) {
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("supreme.host.web");
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 1500 && user == null && errorMsg == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void accountLoginPostsHashedPasswordAndHandsBackTheUser() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"errorCode\":0,\"data\":{\"indentity\":\"2\",\"uid\":\"42\",\"to8to_token\":\"tk\",\"isbind\":1}}"));
        new AccountLogin(listener).login(activity, new AccountParams("ann", "secret", "15"));
        awaitResult();

        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("username=ann") && body.contains("appid=15"));
        assertTrue(body, body.contains("password=5ebe2294ecd0e0f08eab7690d2a6ee69"));
        assertEquals("42", user.get(WechatConfig.KEY_UID));
        assertEquals("tk", user.get(WechatConfig.KEY_TOKEN));
        assertEquals("1", user.get(WechatConfig.KEY_IS_BIND));
    }

    @Test
    public void accountLoginReportsTheServersError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":3,\"data\":\"wrong password\"}"));
        new AccountLogin(listener).login(activity, new AccountParams("ann", "bad", "15"));
        awaitResult();

        assertEquals(3, errorCode);
        assertEquals("wrong password", errorMsg);
    }

    @Test
    public void qqLoginTellsTheListenerQqIsNotInstalled() {
        LoginService service = new LoginService();
        service.registerAppKeys(WechatConfig.PLATFORM_QQ, "1000", "key");
        service.login(WechatConfig.PLATFORM_QQ, activity, listener);

        assertEquals(Tencent.ERROR_NOT_INSTALLED, errorCode);
    }

    @Test
    public void loginWithAnUnregisteredPlatformIsRefused() {
        new LoginService().login(WechatConfig.PLATFORM_SINA, activity, listener);

        assertEquals(WechatConfig.ERROR_SINA_NOT_REGISTERED, errorCode);
    }
}
