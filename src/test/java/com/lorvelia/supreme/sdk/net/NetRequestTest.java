package com.lorvelia.supreme.sdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.api.network.request.TCompanyJavaPostRequest;
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonJavaGetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import netcallback.ApiCallback;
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
 * Requests through NetManager's group, the dispatcher and the OkHttp client to a server on
 * 127.0.0.1, with the results delivered to the callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 1500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postDeliversParsedEntity() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"result\":{\"id\":\"42\",\"cname\":\"Acme Decor\",\"casenums\":\"7\"}}"));
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", "42");
        final AtomicReference<TCompany> got = new AtomicReference<>();
        NetManager.newGroupManager().enqueueRequest(
                new TCompanyJavaPostRequest(params, "company/detail", TCompany.class),
                new ResponseCallback<TCompany>() {
                    @Override
                    public void onSuccess(TCompany data) {
                        got.set(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        throw new AssertionError(error.getMessage());
                    }
                }).start();
        waitFor(got);

        assertEquals("Acme Decor", got.get().getCname());
        assertEquals("7", got.get().getCaseNum());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertTrue(recorded.getPath().startsWith("/cgi/company/detail?"));
        assertTrue(recorded.getBody().readUtf8().contains("args="));
    }

    @Test
    public void listTypeFromCallbackAndTotal() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"errorCode\":0,\"result\":{\"total\":30,\"rows\":[{\"id\":\"1\"},null,{\"id\":\"2\"}]}}"));
        final AtomicReference<List<TCompany>> got = new AtomicReference<>();
        final int[] total = {-1};
        NetManager.newGroupManager().enqueueApiRequest(
                new TCommonJavaGetRequest(new HashMap<>(), "company/list", null),
                new ApiCallback<List<TCompany>>() {
                    @Override
                    public void onSuccess(List<TCompany> data, int extraCode) {
                        total[0] = extraCode;
                        got.set(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        throw new AssertionError(error.getMessage());
                    }
                }).start();
        waitFor(got);

        assertEquals(2, got.get().size());
        assertEquals("2", got.get().get(1).getId());
        assertEquals(30, total[0]);
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void errorCodeAndMessageReachOnError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":10002,\"errorMsg\":\"no such company\"}"));
        final AtomicReference<ApiError> got = new AtomicReference<>();
        NetManager.newGroupManager().enqueueRequest(
                new TCompanyJavaPostRequest(new HashMap<>(), "company/detail",
                        new TypeToken<TCompany>() {}.getType()),
                new ResponseCallback<TCompany>() {
                    @Override
                    public void onSuccess(TCompany data) {
                        throw new AssertionError("success on an error status");
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.set(error);
                    }
                }).start();
        waitFor(got);

        assertEquals(10002, got.get().getCode());
        assertEquals("no such company", got.get().getMessage());
    }

    @Test
    public void nonJsonBodyIsAnErrorWithHtmlTitle() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502)
                .setBody("<!doctype html><html><head><title>Bad Gateway</title></head></html>"));
        final AtomicReference<ApiError> got = new AtomicReference<>();
        NetManager.newGroupManager().enqueueRequest(
                new TCompanyJavaPostRequest(new HashMap<>(), "company/detail", TCompany.class),
                new ResponseCallback<TCompany>() {
                    @Override
                    public void onSuccess(TCompany data) {
                        throw new AssertionError("success on an html page");
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.set(error);
                    }
                }).start();
        waitFor(got);

        assertEquals(-1, got.get().getCode());
        assertEquals("Bad Gateway", got.get().getMessage());
    }

    @Test
    public void htmlPageWithoutTitleIsAnErrorWithThePage() throws Exception {
        String page = "<!doctype html><html><body>Bad Gateway</body></html>";
        server.enqueue(new MockResponse().setResponseCode(502).setBody(page));
        final AtomicReference<ApiError> got = new AtomicReference<>();
        NetManager.newGroupManager().enqueueRequest(
                new TCompanyJavaPostRequest(new HashMap<>(), "company/detail", TCompany.class),
                new ResponseCallback<TCompany>() {
                    @Override
                    public void onSuccess(TCompany data) {
                        throw new AssertionError("success on an html page");
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.set(error);
                    }
                }).start();
        waitFor(got);

        assertEquals(-1, got.get().getCode());
        assertEquals(page, got.get().getMessage());
    }

    @Test
    public void callerFormsQueueAndStartOnce() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":\"1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":\"2\"}}"));
        final List<String> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        ResponseCallback<TCompany> callback = new ResponseCallback<TCompany>() {
            @Override
            public void onSuccess(TCompany data) {
                got.add(data.getId());
            }

            @Override
            public void onError(ApiError error) {
                throw new AssertionError(error.getMessage());
            }
        };
        // a form that starts by itself, and one followed by a start of its own
        NetManager.getInstance().request(new TCompanyJavaPostRequest(new HashMap<>(), "a", TCompany.class), callback);
        NetManager.newGroupManager().addRequest(new TCompanyJavaPostRequest(new HashMap<>(), "b", TCompany.class), callback).execute();
        for (int i = 0; i < 1500 && got.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, got.size());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void dataThatFailsToPrepareEndsInAnErrorAlone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":\"1\"}}"));
        final List<String> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        NetManager.newGroupManager().enqueueRequest(new TCompanyJavaPostRequest(new HashMap<>(), "a", TCompany.class),
                new ResponseCallback<TCompany>() {
                    @Override
                    public void onPrepare(TCompany data) {
                        throw new IllegalStateException("no city");
                    }

                    @Override
                    public void onSuccess(TCompany data) {
                        got.add("success");
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.add(error.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        got.add("end");
                    }
                }).start();
        for (int i = 0; i < 1500 && !got.contains("end"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("[no city, end]", got.toString());
    }
}
