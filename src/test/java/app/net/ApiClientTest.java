package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvelia.api.network.TDataResult;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Retrofit client: each request carries the common headers and params that the client was built with. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void requestsCarryTheCommonHeadersAndParams() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            ApiClient.Builder.create(RuntimeEnvironment.getApplication(), server.url("/").toString())
                    .addHeader("appversion", "11.14.3").addParam("appostype", "1").build();
            server.enqueue(new MockResponse().setBody("ok"));
            Map<String, String> params = new HashMap<>();
            params.put("id", "7");
            String body = ApiClient.getService().post("v1/thing",
                    ApiClient.withCommonHeaders(null), ApiClient.withCommonParams(params)).execute().body();

            assertEquals("ok", body);
            RecordedRequest request = server.takeRequest();
            assertEquals("/v1/thing", request.getPath());
            assertEquals("11.14.3", request.getHeader("appversion"));
            String form = request.getBody().readUtf8();
            assertTrue(form, form.contains("id=7") && form.contains("appostype=1"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aFailedPhpAnswerReachesTheCallbackOnce() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            ApiClient.Builder.create(RuntimeEnvironment.getApplication(), server.url("/").toString()).build();
            server.enqueue(new MockResponse().setBody("{\"errorCode\":7,\"data\":\"\"}"));
            server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":[1]}"));
            List<Integer> codes = new ArrayList<>();
            ApiCallback<TDataResult<String>> callback = new ApiCallback<TDataResult<String>>() {
                @Override
                public void onError(ApiError error) {
                    codes.add(error.getCode());
                }
            };
            HttpRequestSender.create().postSync("v1/thing", null, callback);
            HttpRequestSender.create().postSync("v1/thing", null, callback);

            assertEquals(Arrays.asList(7, -1), codes);
        } finally {
            server.shutdown();
        }
    }
}
