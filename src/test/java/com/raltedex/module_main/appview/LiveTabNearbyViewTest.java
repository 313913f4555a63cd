package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.sd.lib.adapter.FRecyclerAdapter;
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

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class LiveTabNearbyViewTest
{
    private static final String ROOMS = "[{\"room_id\":1,\"title\":\"far\",\"distance_number\":\"2.5\",\"distance_unit\":\"km\"},"
            + "{\"room_id\":2,\"title\":\"near\",\"distance_number\":\"300\",\"distance_unit\":\"m\"},"
            + "{\"room_id\":3,\"title\":\"mid\",\"distance_number\":\"1.2\",\"distance_unit\":\"km\"}]";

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
            final byte[] bytes = ("{\"status\":1,\"list\":" + ROOMS + "}").getBytes(StandardCharsets.UTF_8);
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

    private static List<Integer> roomIds(FRecyclerAdapter<LiveRoomModel> adapter)
    {
        final List<Integer> ids = new ArrayList<>();
        for (LiveRoomModel room : adapter.getDataHolder().getData())
        {
            ids.add(room.getRoom_id());
        }
        return ids;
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
    public void nearbyTabListsRoomsNearestFirstAndDropsAnEndedShow() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabNearbyView tab = new LiveTabNearbyView(activity, null);
        activity.setContentView(tab);
        final RecyclerView list = tab.findViewById(R.id.rv_content);
        @SuppressWarnings("unchecked")
        final FRecyclerAdapter<LiveRoomModel> adapter = (FRecyclerAdapter<LiveRoomModel>) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);

        synchronized (requests)
        {
            assertTrue(requests.get(0).contains("act=new_video") && requests.get(0).contains("p=1"));
        }
        assertEquals(List.of(2, 3, 1), roomIds(adapter));

        // a show that ends leaves the list (the base's live-stopped message)
        final CustomMsgLiveStopped stopped = new CustomMsgLiveStopped();
        stopped.setRoom_id(3);
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("all", FIMConversationType.Group), stopped, "server", 0));
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals(List.of(2, 1), roomIds(adapter));
    }

    @Test
    public void aFooterPageOfRoomsAlreadyShownStillMovesOnToTheNextPage() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabNearbyView tab = new LiveTabNearbyView(activity, null);
        activity.setContentView(tab);
        final RecyclerView list = tab.findViewById(R.id.rv_content);
        final FPullToRefreshView pull = tab.findViewById(R.id.view_pull_to_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // page 2 answers the same three rooms; the next pull asks for page 3
        pull.startRefreshingFromFooter();
        waitFor(() -> !pull.isRefreshing());
        pull.startRefreshingFromFooter();
        waitFor(() -> !pull.isRefreshing());
        synchronized (requests)
        {
            assertTrue(requests.stream().anyMatch(r -> r.contains("act=new_video") && r.matches("(.*&)?p=3(&.*)?")));
        }
    }
}
