package app.retry;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

/** A failed response is sent again, and every request through the interceptor gets its own retries. */
public class RetryInterceptorTest {

    @Test
    public void eachRequestIsRetriedAfterAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(1)).build();
            for (int i = 0; i < 2; i++) {
                server.enqueue(new MockResponse().setResponseCode(500));
                server.enqueue(new MockResponse().setBody("ok"));
                try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
                    assertEquals("ok", response.body().string());
                }
            }
        } finally {
            server.shutdown();
        }
    }
}
