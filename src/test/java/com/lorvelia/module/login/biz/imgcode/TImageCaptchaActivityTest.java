package com.lorvelia.module.login.biz.imgcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.supreme.sdk.net.ApiError;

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
import netcallback.ResponseCallback;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A login code that the server sends only after an image captcha: the captcha page shows the
 * picture, and the typed code goes out with the first request's params; the request's own callback
 * then hears the sent code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TImageCaptchaActivityTest {

    private MockWebServer server;
    private final List<String> codeBodies = new CopyOnWriteArrayList<>();
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().contains("user/login/sendMsg/ByCode")) {
                    codeBodies.add(body);
                    return body.contains("\"imgCode\":\"x7k2\"")
                            ? new MockResponse().setBody("{\"status\":200,\"result\":null}")
                            : new MockResponse().setBody("{\"status\":90606,\"message\":\"need captcha\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":{\"img\":\"\"}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        System.setProperty("supreme.host.web", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theTypedCaptchaSendsTheCodeAgain() throws Exception {
        new TUserApi().sendVerifyCode(null, "13800000012", new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                heard.add("sent");
            }

            @Override
            public void onError(ApiError error) {
                heard.add("error " + error.getCode());
            }
        });
        await(() -> !heard.isEmpty());
        assertEquals("[error 90606]", heard.toString());

        TImageCaptchaActivity page = Robolectric.buildActivity(TImageCaptchaActivity.class).setup().get();
        await(() -> server.getRequestCount() > 1);
        ((EditText) page.findViewById(R.id.edit_check_code)).setText("x7k2");
        shadowOf(page).clickMenuItem(R.id.action_submit);
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        String retry = codeBodies.get(1);
        assertTrue(retry, retry.contains("\"accessKey\"") && retry.contains("\"imgCode\":\"x7k2\""));
        assertEquals("[error 90606, sent]", heard.toString());
        assertFalse(com.lorvelia.housekeeper.base.api.common.VerifyCodeApi.hasImageCode());
    }
}
