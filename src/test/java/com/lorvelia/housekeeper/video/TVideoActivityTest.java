package com.lorvelia.housekeeper.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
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
 * The video channel ("/video/home") asks for the video tags; with none it shows only the
 * recommended videos' page, which lists what the recommended feed answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TVideoActivityTest {

    private MockWebServer server;
    private final AtomicInteger tagRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("vms/video/UserAndContentLabs")) {
                    tagRequests.incrementAndGet();
                    return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
                }
                if (request.getPath().contains("eas/video/queryVideoPageWithFlow")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"style\":0,\"content\":{\"id\":\"51\",\"title\":\"Laying a floor\"}},"
                            + "{\"style\":0,\"content\":{\"id\":\"52\",\"title\":\"Hanging a door\"}}]}");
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
    public void showsTheRecommendedVideosWhenNoTagIsAnswered() throws Exception {
        TVideoActivity activity = Robolectric.buildActivity(TVideoActivity.class).setup().get();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.fc_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });

        assertEquals(1, tagRequests.get());
        assertEquals(View.GONE, activity.findViewById(R.id.tab_indicator_video_list).getVisibility());
        RecyclerView list = activity.findViewById(R.id.fc_recycler_view);
        @SuppressWarnings("unchecked")
        List<FlowItem> data = ((BaseQuickAdapter<FlowItem, ?>) list.getAdapter()).getData();
        assertEquals("51", data.get(0).getContent().getId());
        assertEquals("52", data.get(1).getContent().getId());
    }
}
