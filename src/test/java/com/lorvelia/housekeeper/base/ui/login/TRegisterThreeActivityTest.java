package com.lorvelia.housekeeper.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.toolkit.AppContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The last registration step, opened by the verify step with its picture code, phone and message code: the
 * password and nickname register the phone, the answer signs the new user in and the step closes; a nickname of
 * digits only sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TRegisterThreeActivityTest {

    private MockWebServer server;
    private final List<String> registers = new CopyOnWriteArrayList<>();
    private final CountDownLatch registered = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                if (body.contains("regeditv3_2")) {
                    registers.add(body);
                    registered.countDown();
                }
                if (path.startsWith("/index.php")) {
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":{\"uid\":\"21\",\"token\":\"tok21\",\"bindPhone\":true}}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"uid\":\"21\",\"to8toToken\":\"tok21\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private TRegisterThreeActivity submit(String nickName) {
        return submit(nickName, false);
    }

    private TRegisterThreeActivity submit(String nickName, boolean recreate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRegisterThreeActivity.class)
                .putExtra("codes", "pic7")
                .putExtra("phoneNumber", "13800000021")
                .putExtra("verifyCode", "246810");
        ActivityController<TRegisterThreeActivity> controller = Robolectric.buildActivity(TRegisterThreeActivity.class, intent).setup();
        if (recreate) {
            controller.recreate();
        }
        TRegisterThreeActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.edit_password)).setText("secret7");
        ((EditText) activity.findViewById(R.id.edit_affirm_password)).setText("secret7");
        ((EditText) activity.findViewById(R.id.edit_nick_name)).setText(nickName);
        activity.findViewById(R.id.btn_finish_register).performClick();
        return activity;
    }

    @Test
    public void thePasswordAndNicknameRegisterThePhoneAndSignIn() throws Exception {
        TRegisterThreeActivity activity = submit("newhome_21");
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("21", TUserManager.getInstance().getuid());
        assertEquals(1, registers.size());
        String body = registers.get(0);
        assertTrue(body, body.contains("newhome_21") && body.contains("246810"));
        // The phone and the password go encrypted, never as typed.
        assertFalse(body, body.contains("secret7") || body.contains("13800000021"));
    }

    @Test
    public void aNicknameOfDigitsOnlySendsNothing() throws Exception {
        TRegisterThreeActivity activity = submit("123456");

        assertFalse(activity.isFinishing());
        assertEquals("昵称不能为纯数字", ((EditText) activity.findViewById(R.id.edit_nick_name)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registers.isEmpty());
    }

    @Test
    public void aScreenRecreatedBeforeTheSubmitStillSendsThePictureCode() throws Exception {
        submit("newhome_21", true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(registered.await(10, TimeUnit.SECONDS));
        assertTrue(registers.get(0), registers.get(0).contains("pic7"));
    }
}
