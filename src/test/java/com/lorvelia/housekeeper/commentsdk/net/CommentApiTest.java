package com.lorvelia.housekeeper.commentsdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;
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
 * The comment SDK's comment calls through its TInteractionApi and a server on 127.0.0.1: a comment
 * goes out with what was typed, a comment list comes back with the server's items, a refusal
 * comes back as a ResponseError.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentApiTest {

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

    private <T> ApiCallback<T> keep() {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                got.set(data);
            }

            @Override
            public void onError(ApiError error) {
                got.set(error);
            }
        };
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 1500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aCommentIsSentWithWhatWasTyped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":3,\"score\":5}}"));
        TInteractionApi.addComment("the kitchen tiles look great", 42, "diary", -1, 0, this.<TBaseResponse<Score>>keep());
        await();

        TBaseResponse<Score> response = (TBaseResponse<Score>) got.get();
        assertEquals(0, response.errorCode);
        assertEquals(5, response.data.getScore());
        RecordedRequest recorded = server.takeRequest();
        assertTrue(recorded.getPath(), recorded.getPath().startsWith("/cgi/ics/interaction/commentAdd"));
        String body = recorded.getBody().readUtf8();
        assertTrue(body, body.contains("the kitchen tiles look great") && body.contains("\"objectId\":\"42\"")
                && body.contains("\"moduleCode\":\"diary\"") && body.contains("\"commentPid\":\"0\""));
        assertFalse(body, body.contains("authorId"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theCommentListHoldsTheServersItems() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":["
                + "{\"id\":1,\"content\":\"nice floor\",\"nickname\":\"ann\"},"
                + "{\"id\":2,\"content\":\"which paint?\",\"nickname\":\"bo\"}]}"));
        TInteractionApi.getCommentList(1, 10, 42, "diary", this.<TBaseResponse<List<TComment>>>keep());
        await();

        TBaseResponse<List<TComment>> response = (TBaseResponse<List<TComment>>) got.get();
        assertEquals(2, response.data.size());
        assertEquals("nice floor", response.data.get(0).content);
        assertEquals("bo", response.data.get(1).nickname);
        assertEquals(2, response.allRows);
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"uid\":\"0\"") && body.contains("\"page\":\"1\""));
    }

    @Test
    public void aRefusedCommentIsAResponseError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":10001,\"errorMsg\":\"content is empty\"}"));
        TInteractionApi.addComment("", 42, "diary", 7, 9, this.<TBaseResponse<Score>>keep());
        await();

        ResponseError error = (ResponseError) got.get();
        assertEquals(10001, error.getCode());
        assertEquals("content is empty", error.getMessage());
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"authorId\":9") && body.contains("\"commentPid\":\"7\""));
    }

    @Test
    public void aDeleteNamesTheCommentAndItsModule() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"ok\"}"));
        TInteractionApi.deleteComment(17, "diary", this.<TBaseResponse>keep());
        await();

        RecordedRequest recorded = server.takeRequest();
        assertTrue(recorded.getPath(), recorded.getPath().startsWith("/cgi/ics/interaction/commentDelete"));
        String body = recorded.getBody().readUtf8();
        assertTrue(body, body.contains("\"commentId\":\"17\"") && body.contains("\"moduleCode\":\"diary\""));
    }
}
