package com.lorvelia.housekeeper.base.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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

/** The AI style detail pages the user's AI pictures from "index"; each page picks its own style once the card's styles are drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class AiStylePicActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private static final String POLL = "{\"aiCaseImg\":true,\"needPolling\":false,\"picList\":["
            + "{\"style\":\"modern\",\"styleName\":\"现代\",\"pic\":{\"statusEnum\":1,\"taskEnd\":5,\"picUrl\":\"http://127.0.0.1/m.jpg\"}},"
            + "{\"style\":\"nordic\",\"styleName\":\"北欧\",\"pic\":{\"statusEnum\":1,\"taskEnd\":9,\"picUrl\":\"http://127.0.0.1/n.jpg\"}}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                String body = path.endsWith("ai/style/list") ? AiStylePicManageActivityTest.LIST
                        : path.endsWith("ai/style/polling") ? POLL : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + body + "}");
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

    @Test
    public void theDetailOpensAtIndexAndItsPageShowsItsOwnStyle() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiStylePicActivity.class)
                .putExtra("sourceId", 72).putExtra("index", 1).putExtra("style", "nordic");
        AiStylePicActivity activity = Robolectric.buildActivity(AiStylePicActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("position") == 1) {
                    page[0] = f;
                }
            }
            return page[0] != null && page[0].getView() != null;
        });
        View lookOrigin = page[0].getView().findViewById(R.id.ll_look_origin);
        waitFor(() -> lookOrigin.getVisibility() == View.VISIBLE);
        assertEquals(1, ((TViewPagerFixed) activity.findViewById(R.id.pretty_detail_vp)).getCurrentItem());
        assertTrue(page[0] instanceof AiStylePicFragment);
        assertEquals(72, page[0].getArguments().getInt("sourceId"));
    }
}
