package com.lorvelia.housekeeper.welnovik.main_3d_design;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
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
 * The 3D design home's discover page shows the entrances and the design tags (one page each)
 * that its APIs answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class T3DDesignMainActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("gw/opts/entrances")) {
                    return ok("[{\"groupName\":\"金刚位\",\"entrances\":[{\"id\":1,\"title\":\"Living room\",\"targetUrl\":\"\"},"
                            + "{\"id\":2,\"title\":\"Bedroom\",\"targetUrl\":\"\"}]}]");
                }
                if (path.contains("v2/threeDCaseFilterForApp")) {
                    return ok("{\"data\":[{\"id\":1,\"value\":\"Layout\",\"list\":[]},{\"id\":2,\"value\":\"Style\",\"list\":[]}]}");
                }
                if (path.contains("v2/threeDTagListForApp")) {
                    return ok("{\"data\":[{\"tag_id\":\"1\",\"tag_name\":\"Modern\"},{\"tag_id\":\"2\",\"tag_name\":\"Nordic\"}]}");
                }
                return ok("null");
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

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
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
    public void theDiscoverPageShowsTheEntrancesTagsAndFiltersItsApisAnswer() throws Exception {
        T3DDesignMainActivity activity = Robolectric.buildActivity(T3DDesignMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).containsAll(java.util.Arrays.asList("Living room", "Bedroom", "Modern", "Nordic", "Layout", "Style")));
    }
}
