package com.lorvelia.steward.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older sign-in screen: the typed account and password go through the app's password sign-in;
 * a refused answer shows the server's message and keeps the screen, an accepted one closes it with
 * RESULT_OK; the code form sends the typed phone and code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLoginRetardationActivityTest {

    private MockWebServer server;
    private volatile boolean refuse;
    private final AtomicInteger passwordLogins = new AtomicInteger();
    private volatile String codeLogin;

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("user/sensitive/login")) {
                    return ok("{\"isVerify\":\"0\"}");
                }
                if (path.contains("user/pwd/login")) {
                    passwordLogins.incrementAndGet();
                    return refuse
                            ? new MockResponse().setBody("{\"status\":4001,\"message\":\"账号或密码错误\"}")
                            : ok("{\"uid\":\"7\",\"token\":\"tok7\",\"bindPhone\":true}");
                }
                if (path.contains("user/regOrLogin/verifyCode")) {
                    codeLogin = request.getBody().readUtf8();
                    return ok("{\"uid\":\"8\",\"token\":\"tok8\",\"bindPhone\":true}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    String uid = codeLogin != null ? "8" : "7";
                    return ok("{\"uid\":\"" + uid + "\",\"to8toToken\":\"tok" + uid + "\",\"progressId\":2}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        System.setProperty("supreme.host.java", server.url("/java/").toString());
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.c2");
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(Activity activity, java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aRefusedPasswordShowsTheErrorThenTheTypedAccountSignsIn() throws Exception {
        final TLoginRetardationActivity activity = Robolectric.buildActivity(TLoginRetardationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_login_account)).setText("13800000007");
        ((EditText) activity.findViewById(R.id.edit_login_password)).setText("Secret1");

        refuse = true;
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(TUserManager.getInstance().isLogined());

        refuse = false;
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("7", TUserManager.getInstance().getuid());
        assertEquals(2, passwordLogins.get());
    }

    @Test
    public void theCodeFormSignsInWithTheTypedPhoneAndCode() throws Exception {
        final TLoginRetardationActivity activity = Robolectric.buildActivity(TLoginRetardationActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), TLoginRetardationActivity.class)
                        .putExtra("inform", 3)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_verify_code)).setText("246810");
        activity.findViewById(R.id.btn_login_2).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        ((EditText) activity.findViewById(R.id.edit_login_account_2)).setText("13800000008");
        activity.findViewById(R.id.btn_login_2).performClick();
        waitFor(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(codeLogin, codeLogin.contains("246810"));
        assertEquals("8", TUserManager.getInstance().getuid());
    }

    @Test
    public void anEmptyFieldIsNamedAndLeavesNoProgressShown() throws Exception {
        TLoginRetardationActivity activity = Robolectric.buildActivity(TLoginRetardationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_login_account)).setText("13800000007");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        activity = Robolectric.buildActivity(TLoginRetardationActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), TLoginRetardationActivity.class).putExtra("inform", 3)).setup().get();
        activity.findViewById(R.id.btn_login_2).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.getRequestCount());
    }
}
