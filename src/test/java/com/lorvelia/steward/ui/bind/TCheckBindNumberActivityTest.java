package com.lorvelia.steward.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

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
import testenv.FreshAppStart;

/**
 * Changing the bound phone: the bound number is checked with the server, then the new one is sent with it and
 * the code step opens for the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class TCheckBindNumberActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\"}", TUser.class));
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private Intent submit(TCheckBindNumberActivity activity, int menuId, String phone) throws Exception {
        ((EditText) activity.findViewById(R.id.edit_check_bind)).setText(phone);
        shadowOf(activity).clickMenuItem(menuId);
        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        return next;
    }

    @Test
    public void theBoundNumberIsCheckedThenTheNewOneGoesToTheCodeStep() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":\"ok\"}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":\"ok\"}"));
        TCheckBindNumberActivity check = Robolectric.buildActivity(TCheckBindNumberActivity.class).setup().get();

        Intent modify = submit(check, R.id.action_check_bind, "13800138000");
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(first.getPath().startsWith("/cgi/user/bindPhone"));
        assertEquals(TModifyBindNumberActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("13800138000", modify.getStringExtra("oldPhoneNumber"));

        TModifyBindNumberActivity activity = Robolectric.buildActivity(TModifyBindNumberActivity.class, modify)
                .setup().get();
        Intent verify = submit(activity, R.id.action_next, "13900139000");
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("oldPhone=") && body.contains("msgType=0") && !body.contains("13900139000"));
        assertEquals(TVerifyCodeActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("13900139000", verify.getStringExtra("phoneNumber"));
        assertEquals(3, verify.getIntExtra("verifyState", 0));
    }

    @Test
    public void theNumberAlreadyBoundIsNotSentAgain() throws Exception {
        Intent modify = new Intent(RuntimeEnvironment.getApplication(), TModifyBindNumberActivity.class)
                .putExtra("oldPhoneNumber", "13800138000");
        TModifyBindNumberActivity activity = Robolectric.buildActivity(TModifyBindNumberActivity.class, modify)
                .setup().get();
        ((EditText) activity.findViewById(R.id.edit_check_bind)).setText("13800138000");
        shadowOf(activity).clickMenuItem(R.id.action_next);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
