package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
 * The learning videos ask for their types; each named type is a page of its own two-column list,
 * which asks for that type's whole code and lists the videos answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLearnVideoManagerFragmentTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    private static String row(int id, String title) {
        return "{\"referId\":" + id + ",\"title\":\"" + title + "\",\"cover\":{\"width\":300,\"height\":300,\"coverUrl\":\"\"},"
                + "\"video\":[{\"url\":\"v" + id + ".mp4\"}],\"share\":{},\"interaction\":{\"praiseNum\":0}}";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("vms/video/videoTags")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"videoTypes\":["
                            + "{\"typeName\":\"Tiling\",\"wholeCode\":\"TILE\",\"listType\":1},"
                            + "{\"typeName\":\"\",\"wholeCode\":\"NONE\",\"listType\":1},"
                            + "{\"typeName\":\"Doors\",\"wholeCode\":\"DOOR\",\"listType\":0}]}}");
                }
                if (request.getPath().contains("vms/video/queryVideoList")) {
                    String body = request.getBody().readUtf8();
                    listBodies.add(body);
                    String rows = body.contains("\"wholeCode\":\"TILE\"") && body.contains("\"page\":1")
                            ? row(81, "Grouting tiles") : "";
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"rows\":[" + rows + "],\"total\":1}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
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
    public void eachNamedTypeIsAPageListingItsVideos() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TLearnVideoManagerFragment fragment = new TLearnVideoManagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewPager pager = fragment.getView().findViewById(R.id.vp_strategy);
        waitFor(() -> pager.getAdapter() != null);

        // The unnamed type gets no page.
        assertEquals(2, pager.getAdapter().getCount());
        TLearnVideoDoubleListFragment first = (TLearnVideoDoubleListFragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> first.refreshView != null && !first.refreshView.isRefreshing() && !first.mVideoItemInfos.isEmpty());
        assertTrue(listBodies.stream().anyMatch(b -> b.contains("\"wholeCode\":\"TILE\"")));
        assertEquals(1, first.mVideoItemInfos.size());
        assertEquals("Grouting tiles", first.mVideoItemInfos.get(0).getTitle());
    }
}
