package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Add my house" (`/assign/addHouseInfo`) opened from the house manager to edit a home: the
 * edited area is sent with the home's house type, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAddMyHousePicActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                try {
                    sent.put(path, URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                String result = path.endsWith("myHome/addHomeType") ? "{\"id\":5}" : path.contains("house/config") ? "[]" : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void editedHouseIsSentForTheHome() throws Exception {
        Intent intent = new Intent().putExtra("fromType", "homeMangerEdit").putExtra("projectId", 9)
                .putExtra("homeId", 5).putExtra("building", "Sunny Court").putExtra("homeType", "3室2厅")
                .putExtra("houseTypeImg", "https://img.example/p.jpg").putExtra("area", "98");
        TAddMyHousePicActivity activity = Robolectric.buildActivity(TAddMyHousePicActivity.class, intent).setup().get();
        android.widget.EditText area = activity.findViewById(R.id.edt_area);
        area.setText("120");
        activity.findViewById(R.id.submit).performClick();

        waitFor(activity::isFinishing);
        String asked = sent.get("/cgi/user/app/decoration/myHome/addHomeType");
        assertTrue(asked, asked.contains("\"area\":120") && asked.contains("\"myHomeId\":5")
                && asked.contains("\"building\":\"Sunny Court\"") && asked.contains("\"homeType\":\"3室2厅\""));
    }

    @Test
    public void deletedPictureIsNotSent() throws Exception {
        Intent intent = new Intent().putExtra("projectId", 9).putExtra("homeId", 5).putExtra("building", "Sunny Court")
                .putExtra("homeType", "3室2厅").putExtra("houseTypeImg", "https://img.example/p.jpg").putExtra("area", "98");
        TAddMyHousePicActivity activity = Robolectric.buildActivity(TAddMyHousePicActivity.class, intent).setup().get();
        activity.findViewById(R.id.delete).performClick();
        activity.findViewById(R.id.submit).performClick();

        waitFor(activity::isFinishing);
        String asked = sent.get("/cgi/user/app/decoration/myHome/addHomeType");
        assertTrue(asked, asked.contains("\"myHomeId\":5") && !asked.contains("p.jpg"));
    }
}
