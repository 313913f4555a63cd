package com.lorvelia.interaction.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.concurrent.atomic.AtomicReference;

import errors.ResponseError;
import netcallback.ApiCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A praise through TInteractionApi, the project's HTTP client and a server on 127.0.0.1: the
 * server's score comes back in a TBaseResponse, a failure as a ResponseError.
 */
@RunWith(RobolectricTestRunner.class)
public class TInteractionApiTest {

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

    private void praise(String authorId) throws InterruptedException {
        TInteractionApi.praiseObject(42, "diary", authorId, new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> data) {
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
    public void praiseDeliversTheScore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":7,\"score\":15}}"));
        praise("1001");

        TBaseResponse<Score> response = (TBaseResponse<Score>) got.get();
        assertEquals(0, response.errorCode);
        assertEquals(15, response.data.getScore());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertTrue(recorded.getPath().startsWith("/cgi/ics/owner/objectPraise"));
        String body = recorded.getBody().readUtf8();
        assertTrue(body, body.contains("1001") && body.contains("diary"));
    }

    @Test
    public void failedPraiseIsAResponseErrorAndNullAuthorIsNotSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":10002,\"errorMsg\":\"already praised\"}"));
        praise("null");

        ResponseError error = (ResponseError) got.get();
        assertEquals(10002, error.getCode());
        assertEquals("already praised", error.getMessage());
        assertFalse(server.takeRequest().getBody().readUtf8().contains("authorId"));
    }
}
