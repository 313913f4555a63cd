package com.lorvelia.housekeeper.material.revision.index.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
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
 * The real-shot page shows the tabs its API answers for the category it is opened with, and the
 * real-shot tab lists the shots answered for that category; the colour tab asks for the code its route
 * names and lists the colour sections answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialPicActivityTest {

    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private MockWebServer server;
    private String tabs = "[{\"title\":\"Real shots\",\"targetUrl\":\"/material/shoot/shoot\"}]";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("realShot/topTab")) {
                    requests.add(request.getBody().readUtf8());
                    return ok(tabs);
                }
                if (path.contains("realShot/effectList")) {
                    requests.add(request.getBody().readUtf8());
                    return ok("{\"total\":1,\"contents\":[{\"cover\":{\"imgUrl\":\"\"},"
                            + "\"bottom\":{\"title\":\"Oak floor in the hall\"},\"content\":{\"router\":\"\"}}]}");
                }
                if (path.contains("realShot/multiTagList")) {
                    requests.add(request.getBody().readUtf8());
                    return ok("{\"subTagComplexDataList\":[{\"tagName\":\"Warm white\",\"tagWholeCode\":\"W7-1\","
                            + "\"pictureItems\":[{\"id\":3,\"thumbnailUrl\":\"\",\"originUrl\":\"\"}]}]}");
                }
                return ok("null");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.java", server.url("/java/").toString());
        ARouter.init(RuntimeEnvironment.getApplication());
        // The material group's route table waits with screens that are not in yet; the tab's
        // route stands in its place.
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        table.put("/material/shoot/shoot", RouteMeta.build(RouteType.FRAGMENT, TMaterialRealShootingFragment.class,
                "/material/shoot/shoot", "material", null, -1, Integer.MIN_VALUE));
        table.put("/material/shoot/color", RouteMeta.build(RouteType.FRAGMENT, TMaterialColorSystemFragment.class,
                "/material/shoot/color", "material", null, -1, Integer.MIN_VALUE));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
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
    public void showsItsTabsAndTheShotsOfTheCategory() throws Exception {
        // A route url hands the category on as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialPicActivity.class).putExtra("categoryId", "5");
        TMaterialPicActivity activity = Robolectric.buildActivity(TMaterialPicActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).contains("Oak floor in the hall"));
        assertTrue(shown(root).contains("Real shots"));
        for (String body : requests) {
            assertTrue(body, URLDecoder.decode(body, "UTF-8").contains("\"categoryId\":5"));
        }
    }

    @Test
    public void theColourTabListsTheSectionsOfItsCode() throws Exception {
        // The colour tab's code comes in its route's query.
        tabs = "[{\"title\":\"Colours\",\"targetUrl\":\"/material/shoot/color?wholeCode=W7\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialPicActivity.class).putExtra("categoryId", 5);
        TMaterialPicActivity activity = Robolectric.buildActivity(TMaterialPicActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).contains("Warm white"));
        boolean asked = false;
        for (String body : requests) {
            asked |= URLDecoder.decode(body, "UTF-8").contains("\"wholeCode\":\"W7\"");
        }
        assertTrue(asked);
    }
}
