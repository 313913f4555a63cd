package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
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
public class LiveTabLiveViewTest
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
            final String answer = body.contains("act=refresh_rooms")
                    // room 12 has ended: only 11 comes back, with a new title
                    ? "{\"status\":1,\"list\":[{\"room_id\":11,\"title\":\"renamed\"}],\"recommend\":[{\"room_id\":21,\"title\":\"hot\"}]}"
                    : "{\"status\":1,\"list\":[{\"room_id\":11,\"title\":\"first\"},{\"room_id\":12,\"title\":\"second\"}],"
                    + "\"recommend\":[{\"room_id\":21,\"title\":\"hot\"}]}";
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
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
    public void refreshOfTheShownRoomsUpdatesThemInPlaceAndDropsTheEndedOnes() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabLiveView tab = new LiveTabLiveView(activity, null);
        activity.setContentView(tab);
        final RecyclerView list = tab.findViewById(R.id.rv_content);
        final LiveVideoRecyclerAdapter adapter = (LiveVideoRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getDataHolder().size() == 2);
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        tab.onRefreshCurrent();
        waitFor(() -> adapter.getDataHolder().size() == 1);

        synchronized (requests)
        {
            final String refresh = requests.stream().filter(r -> r.contains("act=refresh_rooms")).findFirst().orElse("");
            // the shown rooms of the list and of the hot header; type 2 as the header's rooms are in
            assertTrue(refresh, refresh.contains("11") && refresh.contains("12") && refresh.contains("21"));
            assertTrue(refresh, refresh.contains("type=2"));
        }
        final List<LiveRoomModel> rooms = adapter.getDataHolder().getData();
        assertEquals(1, rooms.size());
        assertEquals(11, rooms.get(0).getRoom_id());
        assertEquals("renamed", rooms.get(0).getTitle());
    }

    @Test
    public void aFooterPageOfShownRoomsStillMovesTheNextPullOn() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabLiveView tab = new LiveTabLiveView(activity, null);
        activity.setContentView(tab);
        final LiveVideoRecyclerAdapter adapter = (LiveVideoRecyclerAdapter) ((RecyclerView) tab.findViewById(R.id.rv_content)).getAdapter();
        waitFor(() -> adapter.getDataHolder().size() == 2);
        final FPullToRefreshView pull = tab.findViewById(R.id.view_pull_to_refresh);

        // page 2 answers the same rooms 11 and 12, so the next pull asks for page 3
        pull.startRefreshingFromFooter();
        waitFor(() -> !pull.isRefreshing());
        pull.startRefreshingFromFooter();
        waitFor(() -> !pull.isRefreshing());
        synchronized (requests)
        {
            assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.matches("(.*&)?p=3(&.*)?")));
        }
        assertEquals(2, adapter.getDataHolder().size());
    }
}
