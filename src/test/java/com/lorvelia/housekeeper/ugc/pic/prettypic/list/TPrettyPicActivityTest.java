package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
 * The picture list asks the picture API for its first page and shows each picture it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPrettyPicActivityTest {

    private MockWebServer server;
    private final List<String> pageRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("queryPageWithFlow")) {
                    pageRequests.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"style\":0,\"content\":{\"id\":\"7\"},\"cover\":{\"width\":600,\"height\":800,\"title\":\"Oak kitchen\"}},"
                            + "{\"style\":0,\"content\":{\"id\":\"8\"},\"cover\":{\"width\":800,\"height\":600,\"title\":\"White bath\"}}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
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
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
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
    public void showsThePicturesOfTheFirstPage() throws Exception {
        TPrettyPicActivity activity = Robolectric.buildActivity(TPrettyPicActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(pageRequests.get(0), pageRequests.get(0).contains("\"page\":\"1\""));
        assertTrue(pageRequests.get(0), pageRequests.get(0).contains("\"perPage\":\"20\""));
        @SuppressWarnings("unchecked")
        List<Object> data = ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals("7", ((TPrettyPicModel) data.get(0)).getContent().getId());
        assertEquals("8", ((TPrettyPicModel) data.get(1)).getContent().getId());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Oak kitchen", title.getText().toString());
    }
}
