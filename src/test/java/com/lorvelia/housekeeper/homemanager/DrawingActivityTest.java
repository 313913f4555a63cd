package com.lorvelia.housekeeper.homemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.homemanager.adapter.DrawingAdapter;
import com.lorvelia.housekeeper.homemanager.bean.DrawingContentProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DrawingDefaultAddProviderBean;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The home's drawings (`/homemanager/drawing`) are asked for the home and project it is opened with
 * and shown by type: house plans, renderings and construction drawings, each grid ending with its
 * add tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class DrawingActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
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

    @Test
    public void drawingsOfTheHomeAreShownByType() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawingActivity.class)
                .putExtra("myHomeId", 5).putExtra("demandId", 9);
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String sent = URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.startsWith("/cgi/homeManager/drawing/list") && sent.contains("\"myHomeId\":5")
                && sent.contains("\"demandId\":9"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"drawingList\":["
                + "{\"drawingType\":0,\"fileList\":[{\"id\":1,\"fileName\":\"户型图_1\",\"filePath\":\"https://pic.example/1.jpg\"}]},"
                + "{\"drawingType\":1,\"fileList\":[{\"id\":2,\"fileName\":\"客厅\"},{\"id\":3,\"fileName\":\"主卧\"}]}]}}"));

        RecyclerView plans = activity.findViewById(R.id.recycler_view1);
        RecyclerView renderings = activity.findViewById(R.id.recycler_view2);
        RecyclerView construction = activity.findViewById(R.id.recycler_view3);
        waitFor(() -> renderings.getAdapter() != null && renderings.getAdapter().getItemCount() == 3);
        DrawingAdapter planAdapter = (DrawingAdapter) plans.getAdapter();
        assertEquals(2, planAdapter.getItemCount());
        assertEquals("户型图_1", ((DrawingContentProviderBean) planAdapter.getData().get(0)).getFileName());
        assertTrue(planAdapter.getData().get(1) instanceof DrawingDefaultAddProviderBean);
        assertEquals(1, construction.getAdapter().getItemCount());
    }
}
