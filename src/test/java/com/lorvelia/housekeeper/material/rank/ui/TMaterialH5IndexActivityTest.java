package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The material shop lists, under its tabs, the goods cards that its API answers for the first tab;
 * the tab row's "more" shows the goods categories, and back returns to the index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialH5IndexActivityTest {

    private final LinkedBlockingQueue<String> goodsRequests = new LinkedBlockingQueue<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("appHomePage/getShopCategories")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"id\":0,\"name\":\"Picks\"}]}");
                }
                if (path.contains("appHomePage/listOperationInfos")) {
                    goodsRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":1,\"rows\":[{\"id\":5,"
                            + "\"cardType\":1,\"title\":\"Oak floor 12mm\",\"cardConfig\":{\"price\":99.0,"
                            + "\"storePrice\":120.0,\"shopName\":\"Oak House\",\"goodsType\":1,\"url\":\"\"}}]}}");
                }
                if (path.contains("shopServiceForUI/getShopGroupTree")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"treeName\":\"All\",\"children\":"
                            + "[{\"id\":1,\"treeName\":\"Tiles\",\"children\":[{\"id\":11,\"treeName\":\"Floor tiles\"}]}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.java", server.url("/java/").toString());
    }

    @After
    public void tearDown() throws Exception {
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
    public void listsTheGoodsItsApiAnswersUnderItsTabs() throws Exception {
        TMaterialH5IndexActivity activity = Robolectric.buildActivity(TMaterialH5IndexActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).contains("Oak floor 12mm"));
        String body = URLDecoder.decode(goodsRequests.peek(), "UTF-8");
        assertTrue(body, body.contains("\"tabId\":0") && body.contains("\"page\":1")
                && body.contains("\"cityId\":" + activity.currentCityId));
        List<String> texts = shown(root);
        assertTrue(texts.toString(), texts.contains("Picks") && texts.contains("Oak House") && texts.contains("99.0"));
    }

    @Test
    public void theTabRowsMoreShowsTheGoodsCategories() throws Exception {
        TMaterialH5IndexActivity activity = Robolectric.buildActivity(TMaterialH5IndexActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> activity.findViewById(R.id.more) != null);

        activity.findViewById(R.id.more).performClick();
        waitFor(() -> shown(root).containsAll(Arrays.asList("Tiles", "Floor tiles")));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void listsTheGoodsAgainAfterARotation() throws Exception {
        ActivityController<TMaterialH5IndexActivity> controller = Robolectric.buildActivity(TMaterialH5IndexActivity.class).setup();
        waitFor(() -> shown(controller.get().getWindow().getDecorView()).contains("Oak floor 12mm"));

        controller.recreate();
        waitFor(() -> shown(controller.get().getWindow().getDecorView()).contains("Oak floor 12mm"));
    }
}
