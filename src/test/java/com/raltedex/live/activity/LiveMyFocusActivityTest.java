package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveMyFocusActivityTest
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
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString("UTF-8");
            }
            final int n;
            synchronized (requests)
            {
                requests.add(body);
                n = requests.size();
            }
            // the first page says another follows; the second is the last
            final byte[] bytes = ("{\"status\":1,\"has_next\":" + (n == 1 ? 1 : 0) + ",\"list\":[{\"user_id\":\"u" + n
                    + "\",\"nick_name\":\"User " + n + "\",\"signature\":\"hi\",\"has_focus\":1}]}").getBytes(StandardCharsets.UTF_8);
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
    public void theFollowListPagesOnUntilTheLastPage() throws Exception
    {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMyFocusActivity.class)
                .putExtra(LiveFocusFollowBaseActivity.EXTRA_USER_ID, "42");
        final LiveMyFocusActivity activity = Robolectric.buildActivity(LiveMyFocusActivity.class, intent).setup().get();
        final ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);

        assertTrue(requests.get(0).contains("to_user_id=42"));
        assertTrue(requests.get(0).contains("page=1"));
        final TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_nick_name);
        assertEquals("User 1", name.getText().toString());
        assertEquals("Following", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.cb_focus)).getText().toString());

        final FPullToRefreshView pull = activity.findViewById(R.id.view_pull_to_refresh);
        pull.startRefreshingFromFooter();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(requests.get(1).contains("page=2"));
        assertEquals("User 2", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_nick_name)).getText().toString());

        // no page follows the second: a pull from the bottom asks for nothing
        pull.startRefreshingFromFooter();
        waitFor(() -> !pull.isRefreshing());
        assertEquals(2, requests.size());
        assertEquals(2, list.getAdapter().getCount());
    }
}
