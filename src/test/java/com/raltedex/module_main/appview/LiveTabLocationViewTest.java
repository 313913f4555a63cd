package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabNearbyAdapter;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.LiveRoomModel;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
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

@RunWith(RobolectricTestRunner.class)
public class LiveTabLocationViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody())
            {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString("UTF-8");
            }
            synchronized (requests)
            {
                requests.add(body);
            }
            final String rooms = body.contains("p=2")
                    ? "[{\"room_id\":3,\"title\":\"c\"}]"
                    : "[{\"room_id\":1,\"title\":\"a\",\"distance_number\":\"1\",\"distance_unit\":\"km\"},"
                    + "{\"room_id\":2,\"title\":\"b\",\"distance_number\":\"2\",\"distance_unit\":\"km\"}]";
            final byte[] bytes = ("{\"status\":1,\"list\":" + rooms + "}").getBytes(StandardCharsets.UTF_8);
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

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cityTabAsksForItsCityAndAppendsTheNextPage() throws Exception
    {
        LiveFilterModel.get().setCity("Hangzhou").save();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabLocationView tab = new LiveTabLocationView(activity, null);
        activity.setContentView(tab);
        final RecyclerView list = tab.findViewById(R.id.rv_content);
        final LiveVideoRecyclerAdapter adapter = (LiveVideoRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getDataHolder().size() == 2);
        synchronized (requests)
        {
            assertTrue(requests.get(0).contains("act=index") && requests.get(0).contains("city=Hangzhou"));
        }

        // a pull from the footer asks for page 2, whose rooms join those of page 1
        ((FPullToRefreshView) tab.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        waitFor(() -> adapter.getDataHolder().size() == 3);
        final List<Integer> ids = new ArrayList<>();
        for (LiveRoomModel room : adapter.getDataHolder().getData())
        {
            ids.add(room.getRoom_id());
        }
        assertEquals(List.of(1, 2, 3), ids);
    }

    @Test
    public void locationTabWithTheNearbyCityShowsTheNearbyList() throws Exception
    {
        LiveFilterModel.get().setCity("附近").save();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabLocationView tab = new LiveTabLocationView(activity, null);
        activity.setContentView(tab);
        final RecyclerView list = tab.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() instanceof LiveTabNearbyAdapter && list.getAdapter().getItemCount() == 2);

        synchronized (requests)
        {
            assertTrue(requests.stream().anyMatch(r -> r.contains("act=nearby_video")));
            assertTrue(requests.stream().noneMatch(r -> r.contains("act=index")));
        }
        assertTrue(list.getAdapter() instanceof LiveTabNearbyAdapter);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
