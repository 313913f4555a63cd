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
import java.net.URLDecoder;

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

/**
 * The account sign-in: an empty account and a short password are refused before anything is sent; a filled form
 * signs in through the app's password sign-in and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLoginActivityTest {

    private MockWebServer server;
    private volatile String secondStep;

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
                    try {
                        secondStep = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                    return ok("{\"uid\":\"7\",\"token\":\"tok7\",\"bindPhone\":true}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    return ok("{\"uid\":\"7\",\"to8toToken\":\"tok7\"}");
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

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void emptyOrShortFieldsAreRefusedAndAFilledFormSignsIn() throws Exception {
        TLoginActivity activity = Robolectric.buildActivity(TLoginActivity.class).setup().get();
        EditText account = activity.findViewById(R.id.edit_login_account);
        EditText password = activity.findViewById(R.id.edit_login_password);

        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您的账号", String.valueOf(account.getError()));

        account.setText("13800000007");
        password.setText("12345");
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.password_verify_hint), String.valueOf(password.getError()));
        assertEquals(0, server.getRequestCount());

        password.setText("Secret1");
        activity.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("7", TUserManager.getInstance().getuid());
        // the password goes out encrypted, never as typed
        assertFalse(secondStep, secondStep.toLowerCase().contains("secret1"));
    }
}
