package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The immersive page asks for the opened picture's detail, then for the AI styles of that picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TNewImmersionActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath();
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                String result = "null";
                if (path.endsWith("efp/xiaoguotu/app/detail/v2")) {
                    asked.add("detail " + body);
                    result = "{\"oldaid\":42,\"detailPic\":[{\"pid\":42,\"width\":600,\"height\":800,"
                            + "\"picPath\":\"http://127.0.0.1/42.jpg\",\"picThumb\":\"http://127.0.0.1/42s.jpg\"}]}";
                } else if (path.endsWith("ai/style/polling")) {
                    asked.add("styles " + body);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean askedFor(String kind, String part) {
        for (String request : asked) {
            if (request.startsWith(kind) && request.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theOpenedPictureAndItsStylesAreAskedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewImmersionActivity.class).putExtra("id", 42);
        Robolectric.buildActivity(TNewImmersionActivity.class, intent).setup();
        waitFor(() -> askedFor("detail", "\"oldaid\":42"));
        waitFor(() -> askedFor("styles", "42s.jpg"));
    }
}
