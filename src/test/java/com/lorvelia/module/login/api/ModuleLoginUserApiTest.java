package com.lorvelia.module.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.concurrent.atomic.AtomicReference;

import netcallback.ResponseCallback;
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
 * A login by phone and SMS code through the project's HTTP client to a server on 127.0.0.1: the
 * server's uid and token come back as a TUserLogin.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleLoginUserApiTest {

    private MockWebServer server;
    private final AtomicReference<Object> got = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void loginByMobileCodeDeliversTheUser() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"uid\":\"7\",\"token\":\"tk7\"}}"));
        new ModuleLoginUserApi().loginByMobileCode(RuntimeEnvironment.getApplication(), "13800000000", "1234",
                new ResponseCallback<TUserLogin>() {
                    @Override
                    public void onSuccess(TUserLogin data) {
                        got.set(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.set(error);
                    }
                });
        for (int i = 0; i < 1500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        TUserLogin user = (TUserLogin) got.get();
        assertEquals("7", user.getUid());
        assertEquals("tk7", user.getToken());
        RecordedRequest recorded = server.takeRequest();
        assertTrue(recorded.getPath().startsWith("/cgi/user/regOrLogin/verifyCode"));
        String body = recorded.getBody().readUtf8();
        assertTrue(body, body.contains("13800000000") && body.contains("1234"));
    }
}
