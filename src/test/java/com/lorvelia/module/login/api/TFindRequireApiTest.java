package com.lorvelia.module.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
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

/**
 * Looking up a lost decoration request by phone: a PHP-style post through the project's HTTP
 * client to a server on 127.0.0.1, its answer parsed into TDataResult and TNewFindProject.
 */
@RunWith(RobolectricTestRunner.class)
public class TFindRequireApiTest {

    private MockWebServer server;
    private final AtomicReference<Object> got = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private void fetch() throws InterruptedException {
        new TFindRequireApi().fetchMissItems(RuntimeEnvironment.getApplication(), "13800000000", "1234", "9",
                new ResponseCallback<TDataResult<TNewFindProject>>() {
                    @Override
                    public void onSuccess(TDataResult<TNewFindProject> data) {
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
    }

    @SuppressWarnings("unchecked")
    @Test
    public void foundRequestIsParsedWithItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"title\":\"Found\",\"content\":\"2 requests\"}}}"));
        fetch();

        TDataResult<TNewFindProject> result = (TDataResult<TNewFindProject>) got.get();
        assertEquals(1, result.getData().getCode());
        assertEquals("2 requests", result.getData().getMsg().getContent());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertTrue(recorded.getPath().startsWith("/index.php"));
        String body = recorded.getBody().readUtf8();
        assertTrue(body, body.contains("GetMissItems") && body.contains("13800000000"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void emptyDataArrayReadsAsAnEmptyProject() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":[\"\"]}"));
        fetch();

        TDataResult<TNewFindProject> result = (TDataResult<TNewFindProject>) got.get();
        assertEquals(0, result.getData().getCode());
        assertNull(result.getData().getMsg());
    }
}
