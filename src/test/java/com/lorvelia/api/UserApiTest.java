package com.lorvelia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.TRequestError;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.request.ActivityResponseHandler;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older API layer against a server on 127.0.0.1: a call posts its parameters to its path on the API host, an
 * answer reaches the screen's handler parsed into the call's entity, a refusal reaches it as the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    private MockWebServer server;
    private final Object screen = new Object();
    private final AtomicReference<Object> answer = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 1500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(answer.get());
    }

    @Test
    public void theAnswerReachesTheHandlerAsTheCallsEntity() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"img\":\"https://img/c.png\",\"code\":\"md5\"}}"));
        UserApi.getCheckCodeImage("9", "dev1", "3", new ActivityResponseHandler<Object, TCheckCodeImage>(screen) {
            @Override
            public void onActivityResponse(Object activity, TDataResult<TCheckCodeImage> result) {
                answer.set(result.getData());
            }
        });
        awaitAnswer();

        assertEquals("https://img/c.png", ((TCheckCodeImage) answer.get()).getImg());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/user/checkCodeImage"));
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("uid=9") && body.contains("deviceId=dev1") && body.contains("type=3"));
    }

    @Test
    public void aRefusalReachesTheHandlerAsTheServersError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1002,\"data\":\"旧密码错误\"}"));
        UserApi.modifyPassword("9", "old", "new", new ActivityResponseHandler<Object, String>(screen) {
            @Override
            public void onActivityResponse(Object activity, TDataResult<String> result) {
                answer.set(result);
            }

            @Override
            public void onActivityErrorResponse(Object activity, VolleyError error) {
                answer.set(error);
            }
        });
        awaitAnswer();

        TRequestError error = (TRequestError) answer.get();
        assertEquals(1002, error.errorResult.getErrorCode());
        assertEquals("旧密码错误", error.getMessage());
    }
}
