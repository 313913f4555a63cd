package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import java.util.function.BooleanSupplier;

/**
 * The live user home: its live tab lists the user's past shows, and its sort tabs ask again by newest or hottest.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUserHomeActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String body;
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
            final String answer;
            if (body.contains("act=user_home"))
            {
                answer = "{\"status\":1,\"user\":{\"user_id\":\"7\",\"nick_name\":\"Bob\"}}";
            } else if (body.contains("act=review"))
            {
                answer = "{\"status\":1,\"count\":2,\"has_next\":0,\"list\":[{\"id\":11,\"title\":\"show one\"},"
                        + "{\"id\":12,\"title\":\"show two\"}]}";
            } else
            {
                answer = "{\"status\":1}";
            }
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

    private boolean sent(String part)
    {
        synchronized (requests)
        {
            return requests.stream().anyMatch(r -> r.contains(part));
        }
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
    public void liveTabListsTheUsersShowsAndSortsThemAgain() throws Exception
    {
        final Intent intent = new Intent().putExtra(LiveUserHomeActivity.EXTRA_USER_ID, "7");
        final LiveUserHomeActivity activity = Robolectric.buildActivity(LiveUserHomeActivity.class, intent).setup().get();
        final TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Bob", title.getText().toString());

        activity.findViewById(R.id.tab_live).performClick();
        final RecyclerView grid = activity.findViewById(R.id.lv_live_content);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(sent("act=review&p=1&sort=0&to_user_id=7"));

        activity.findViewById(R.id.tab_sort_hot).performClick();
        waitFor(() -> sent("sort=1"));
        assertTrue(sent("act=review&p=1&sort=1&to_user_id=7"));
    }
}
