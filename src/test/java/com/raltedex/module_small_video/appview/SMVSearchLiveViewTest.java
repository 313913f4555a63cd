package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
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
public class SMVSearchLiveViewTest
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
                final ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                synchronized (requests)
                {
                    requests.add(body.toString("UTF-8"));
                }
            }
            final byte[] bytes = ("{\"status\":1,\"list\":[{\"title\":\"Kitchen tour\",\"city\":\"Hangzhou\",\"watch_number\":12}],"
                    + "\"page_info\":{\"page\":1,\"has_next\":0}}").getBytes(StandardCharsets.UTF_8);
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

    @Test
    public void searchingShowsTheRoomsFound() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVSearchLiveView view = new SMVSearchLiveView(activity, null);
        activity.setContentView(view);

        view.setKeyword("kitchen");
        final RecyclerView list = view.findViewById(R.id.view_recycler);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 1; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(requests.get(0).contains("keyword=kitchen"));
        assertEquals("Kitchen tour", ((TextView) list.getChildAt(0).findViewById(R.id.tv_room_title)).getText().toString());
        assertEquals("Hangzhou", ((TextView) list.getChildAt(0).findViewById(R.id.tv_room_place)).getText().toString());
        assertEquals("12", ((TextView) list.getChildAt(0).findViewById(R.id.tv_room_watcher)).getText().toString());
    }
}
