package com.lorvelia.housekeeper.material.revision.baike;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The encyclopaedia page shows the introduction its API answers for the category it is opened
 * with, and its buying-tips tab lists the tips answered for that category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBaikeIndexActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private final ConcurrentHashMap<String, String> bodies = new ConcurrentHashMap<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("category/introduction")) {
                    bodies.put("introduction", request.getBody().readUtf8());
                    return ok("{\"categoryName\":\"Tiles\",\"introduction\":\"Fired clay for floors and walls\","
                            + "\"categoryCover\":{\"thumbnailUrl\":\"\"},\"profileList\":[]}");
                }
                if (path.contains("category/operate")) {
                    bodies.put("operate", request.getBody().readUtf8());
                    return ok("[{\"bizId\":4,\"title\":\"Pick tiles by their water uptake\","
                            + "\"authorInfo\":{\"nickName\":\"Wen\"},\"coverInfo\":{\"thumbnailUrl\":\"\"}}]");
                }
                return ok("[]");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // The app's start registers the activity tracking that the web page's client reads.
        Utils.init(RuntimeEnvironment.getApplication());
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

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    @Test
    public void showsTheIntroductionAndTheBuyingTipsOfTheCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBaikeIndexActivity.class)
                .putExtra("categoryId", 5).putExtra("tabIndex", 2);
        TBaikeIndexActivity activity = Robolectric.buildActivity(TBaikeIndexActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).contains("Pick tiles by their water uptake") && shown(root).contains("Tiles"));
        List<String> texts = shown(root);
        assertTrue(texts.toString(), texts.contains("Fired clay for floors and walls") && texts.contains("Tiles百科"));
        assertTrue(URLDecoder.decode(bodies.get("introduction"), "UTF-8").contains("\"categoryId\":5"));
        String operate = URLDecoder.decode(bodies.get("operate"), "UTF-8");
        assertTrue(operate, operate.contains("\"categoryId\":5") && operate.contains("\"operateType\":1"));
    }
}
