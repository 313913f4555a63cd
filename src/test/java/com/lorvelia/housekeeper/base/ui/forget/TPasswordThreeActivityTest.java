package com.lorvelia.housekeeper.base.ui.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.URLDecoder;

import app.toolkit.AppContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The joined last step of password recovery: the new password is sent with the code of the step before, the
 * answer signs the account in and the step closes; two different passwords send nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TPasswordThreeActivityTest {

    private static final String CODE = "135790";

    private MockWebServer server;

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
                if (path.contains("user/change/password")) {
                    return body.contains("\"captcha\":\"" + CODE + "\"") || body.contains("captcha=" + CODE)
                            ? ok("{\"uid\":\"9\",\"token\":\"tok9\",\"bindPhone\":true}")
                            : new MockResponse().setBody("{\"status\":4001,\"message\":\"验证码错误\"}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    return ok("{\"uid\":\"9\",\"to8toToken\":\"tok9\"}");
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
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private TPasswordThreeActivity submit(String password, String again) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPasswordThreeActivity.class);
        intent.putExtra("userId", "13800000009");
        intent.putExtra("verifyCode", CODE);
        intent.putExtra("phoneNumber", "13800000009");
        TPasswordThreeActivity activity = Robolectric.buildActivity(TPasswordThreeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_affirm_password)).setText(again);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_finish));
        for (int i = 0; i < 1500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void theNewPasswordIsSetWithTheCodeAndSignsIn() throws Exception {
        TPasswordThreeActivity activity = submit("newpass1", "newpass1");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("9", TUserManager.getInstance().getuid());
        // The password goes to the server encrypted, never as typed.
        String body = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        assertFalse(body, body.contains("newpass1"));
    }

    @Test
    public void twoDifferentPasswordsSendNothing() throws Exception {
        TPasswordThreeActivity activity = submit("newpass1", "newpass2");

        assertFalse(activity.isFinishing());
        assertEquals("您两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }
}
