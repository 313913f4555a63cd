package com.lorvelia.design.netsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.volleynet.TVolleyUtil;
import com.lorvelia.supreme.sdk.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TDesignerAPITest {

    private MockWebServer server;
    private TBaseResult<List<TDesigner>> result;
    private TErrorEntity error;
    private boolean finished;

    private final TResponseListener<List<TDesigner>> listener = new TResponseListener<List<TDesigner>>() {
        @Override
        public void onResponse(TBaseResult<List<TDesigner>> r) {
            result = r;
        }

        @Override
        public void onErrorResponse(TErrorEntity e) {
            error = e;
        }

        @Override
        public void onFinalizeResponse() {
            finished = true;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
        System.setProperty("supreme.host.design", server.url("/mobile/index.php").toString());
        TVolleyUtil.initialize(context);
    }

    @After
    public void tearDown() throws Exception {
        TVolleyUtil.stop();
        server.shutdown();
        System.clearProperty("supreme.host.design");
    }

    private void request() throws InterruptedException {
        Map<String, String> filters = new HashMap<>();
        filters.put("city", "Hangzhou");
        TDesignerAPI.getDesignerData(filters, listener);
        for (int i = 0; i < 1500 && !finished; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(finished);
    }

    @Test
    public void theDesignerListIsPostedAndParsed() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"errorCode\":0,\"data\":[{\"uid\":7,\"nick\":\"Lin\"}]}"));
        request();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals("POST", sent.getMethod());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("model=sjs") && body.contains("action=list") && body.contains("city=Hangzhou"));
        assertNull(error);
        assertEquals(7, result.getData().get(0).uid);
        assertEquals("Lin", result.getData().get(0).nick);
    }

    @Test
    public void aServerErrorCodeReachesTheErrorCallbackWithItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":12,\"errorMsg\":\"no such city\"}"));
        request();
        assertNull(result);
        assertEquals("no such city", error.getErrorMsg());
        assertEquals(12, error.getErrorCode());
    }
}
