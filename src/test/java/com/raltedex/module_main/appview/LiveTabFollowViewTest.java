package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LivePlaybackModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.sd.lib.adapter.FRecyclerAdapter;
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

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class LiveTabFollowViewTest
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
            final byte[] bytes = ("{\"status\":1,\"list\":[{\"room_id\":7,\"title\":\"Room seven\"},"
                    + "{\"room_id\":8,\"title\":\"Room eight\"}],"
                    + "\"playback\":[{\"title\":\"Yesterday's show\",\"watch_number_format\":\"120\"}]}").getBytes(StandardCharsets.UTF_8);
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

    private static Object item(RecyclerView list, int position)
    {
        return ((FRecyclerAdapter<?>) list.getAdapter()).getDataHolder().get(position);
    }

    @Test
    public void theFollowTabListsLiveRoomsThenPlaybacksAndDropsARoomWhoseShowEnds() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveTabFollowView view = new LiveTabFollowView(activity, null);
        activity.setContentView(view);

        final RecyclerView list = view.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(requests.get(0).contains("ctl=index") && requests.get(0).contains("act=focus_video"));
        assertTrue(item(list, 0) instanceof LiveRoomModel);
        assertTrue(item(list, 2) instanceof LivePlaybackModel);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        final RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Room seven", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());

        // the IM tells the rooms that room 7's show ended: the tab drops it, the rest stay in order
        final CustomMsgLiveStopped stopped = new CustomMsgLiveStopped();
        stopped.setRoom_id(7);
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("all", FIMConversationType.Group), stopped, "server", 0));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(8, ((LiveRoomModel) item(list, 0)).getRoom_id());
    }
}
