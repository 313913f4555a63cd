package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveRoomModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveTabCategoryViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody())
            {
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                synchronized (requests)
                {
                    requests.add(bytes.toString("UTF-8"));
                }
            }
            final byte[] bytes = "{\"status\":1,\"list\":[{\"room_id\":3,\"city\":\"Hangzhou\"},{\"room_id\":4,\"city\":\"Suzhou\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCategoryTabAsksForItsCategorysRoomsAndShowsThemInTheGrid() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabCategoryView view = new LiveTabCategoryView(activity, null);
        activity.setContentView(view);
        final HomeTabTitleModel tab = new HomeTabTitleModel();
        tab.setClassified_id(12);
        view.setTabTitleModel(tab);

        final GridView grid = view.findViewById(R.id.gv_content);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(requests.get(0).contains("cate_id=12"));
        assertEquals(4, ((LiveRoomModel) grid.getAdapter().getItem(1)).getRoom_id());
    }
}
