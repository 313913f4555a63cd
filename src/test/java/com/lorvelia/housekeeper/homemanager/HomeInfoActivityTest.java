package com.lorvelia.housekeeper.homemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.homemanager.adapter.info.HomeInfoAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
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
 * The house manager's needs page (`/homemanager/info`) asks for the home it is opened with and shows
 * the answer: the owner's name, the building and the decoration type chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class HomeInfoActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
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
    public void needsPageShowsTheHomeItsApiAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeInfoActivity.class).putExtra("homeId", 7);
        HomeInfoActivity activity = Robolectric.buildActivity(HomeInfoActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String sent = URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.startsWith("/cgi/homeManager/myHome/detail") && sent.contains("\"homeId\":7"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"homeId\":7,\"ownerCall\":\"王女士\","
                + "\"sex\":2,\"building\":\"阳光小区\",\"decoType\":2,\"decoWay\":1,\"delivery\":1}}"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        List<HomeInfoProviderBean> rows = ((HomeInfoAdapter) list.getAdapter()).getData();
        assertEquals("王女士", rows.get(1).inputValue);
        assertEquals("阳光小区", rows.get(2).inputValue);
        assertTrue(rows.get(3).buttonList.get(1).isSelect());
    }
}
