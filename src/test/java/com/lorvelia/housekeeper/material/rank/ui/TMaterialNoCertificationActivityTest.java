package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An uncertified brand's page asks for the brand it was opened with and shows it in its head.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialNoCertificationActivityTest {

    private static final String BRAND = "{\"status\":200,\"result\":{\"brand\":{\"brandId\":3,\"brandName\":\"Oak House\","
            + "\"introduction\":\"Solid wood floors\"},\"backgroundPic\":\"\",\"recommendList\":[]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheBrandItWasOpenedWithInItsHead() throws Exception {
        server.enqueue(new MockResponse().setBody(BRAND));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialNoCertificationActivity.class)
                .putExtra("brandId", 3);
        TMaterialNoCertificationActivity activity = Robolectric.buildActivity(TMaterialNoCertificationActivity.class, intent)
                .setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/tls/material/brand/recommend/list"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("brandId") && body.contains("3"));
        TextView title = activity.findViewById(R.id.brand_main_title);
        waitFor(() -> "Oak House".contentEquals(title.getText()));
        TextView introduction = activity.findViewById(R.id.brand_sub_title);
        assertEquals("Solid wood floors", introduction.getText().toString());
        // The brand's icon keeps its size, and its name and introduction stand inside the head beside it.
        shadowOf(Looper.getMainLooper()).idle();
        View icon = activity.findViewById(R.id.brand_icon);
        View head = (View) icon.getParent();
        assertEquals(Math.round(56 * head.getResources().getDisplayMetrics().density), icon.getHeight());
        assertTrue(title.getLeft() >= icon.getRight() && introduction.getTop() >= title.getBottom());
        assertTrue(introduction.getHeight() > 0 && introduction.getBottom() <= head.getHeight());
    }
}
