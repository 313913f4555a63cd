package com.lorvelia.housekeeper.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The safe sign-in that a password sign-in to be verified opens (SafeLoginCallback's extras): the
 * code sent to the account's phone repeats the sign-in as its second step and signs in; a wrong
 * code is refused and keeps the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSafeLoginActivityTest {

    private static final String SENT_CODE = "864209";

    private MockWebServer server;
    private final List<String> verifyBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        TUserManager.getInstance().clearUser();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                if (path.contains("user/sensitive/login/byCode")) {
                    verifyBodies.add(body);
                    return body.contains("\"msgCode\":\"" + SENT_CODE + "\"")
                            ? ok("{\"uid\":\"11\",\"token\":\"tok11\",\"bindPhone\":true}")
                            : new MockResponse().setBody("{\"status\":4001,\"message\":\"验证码错误\"}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    return ok("{\"uid\":\"11\",\"to8toToken\":\"tok11\"}");
                }
                return ok("null");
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theSentCodeSignsInAndAWrongOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSafeLoginActivity.class)
                .putExtra("loginStep", "1").putExtra("loginMethod", "1").putExtra("platform", "1")
                .putExtra("encodeUsername", "enc-user").putExtra("encodePassword", "enc-pass")
                .putExtra("mobile", "13800000011");
        TSafeLoginActivity page = Robolectric.buildActivity(TSafeLoginActivity.class, intent).setup().get();
        android.widget.EditText code = page.findViewById(R.id.edt_common_input_content);

        page.findViewById(R.id.btn_common_input_get_verify_code).performClick();
        await(() -> server.getRequestCount() > 0);
        assertTrue(server.takeRequest().getPath().contains("user/login/sendMsg/ByCode"));

        code.setText("000000");
        page.findViewById(R.id.btn_confirm).performClick();
        await(() -> verifyBodies.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertFalse(TUserManager.getInstance().isLogined());

        code.setText(SENT_CODE);
        page.findViewById(R.id.btn_confirm).performClick();
        await(page::isFinishing);
        assertTrue(TUserManager.getInstance().isLogined());
        assertEquals("11", TUserManager.getInstance().getuid());
        String second = verifyBodies.get(1);
        assertTrue(second, second.contains("\"loginStep\":\"2\"") && second.contains("\"encodeUsername\":\"enc-user\""));
    }
}
