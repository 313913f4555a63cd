package com.lorvelia.housekeeper.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.concurrent.TimeUnit;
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
 * The landing page's city query goes to the host that the supreme.host.landpage setting names, and its answer with
 * code 0 is a success.
 */
@RunWith(RobolectricTestRunner.class)
public class TBaseAPITest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.landpage", server.url("/").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.landpage");
        server.shutdown();
    }

    @Test
    public void theGroundCityQueryGoesToTheLandpageHostSetting() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"1\"}"));
        AtomicReference<String> outcome = new AtomicReference<>();
        TBaseAPI.queryGroundCity(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                outcome.set("success");
            }

            @Override
            public void onError(ApiError error) {
                outcome.set("error " + error);
            }
        });

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/landpage/app.php?m=clue&a=groundCity&cityName="));
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("success", outcome.get());
    }
}
