package com.raltedex.module_live_pay.appview.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class PayBalanceListViewTest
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
            final byte[] bytes = ("{\"status\":1,\"data\":[{\"user_id\":\"" + n + "\",\"nick_name\":\"Payer " + n + "\","
                    + "\"start_time\":\"20:00\",\"total_diamonds\":\"30\",\"total_time_format\":\"10 min\"}],"
                    + "\"page\":{\"page\":" + n + ",\"has_next\":1}}").getBytes(StandardCharsets.UTF_8);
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

    private static View row(ListView list, int position)
    {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void theScenePayRecordsListTheirPayersLoadMoreAppendsAndAFirstPageReplaces() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ScenePayBalanceView view = new ScenePayBalanceView(activity, null);
        activity.setContentView(view);

        waitFor(() -> requests.size() >= 1);
        final ListView list = view.findViewById(R.id.lv_content);
        waitFor(() -> list.getAdapter().getCount() == 1);

        assertTrue(requests.get(0).contains("page=1"));
        assertTrue(requests.get(0).contains("type=0"));
        assertTrue(requests.get(0).contains("live_pay_type=1"));
        assertEquals("Payer 1", ((TextView) row(list, 0).findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("30", ((TextView) row(list, 0).findViewById(R.id.tv_total_diamonds)).getText().toString());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_type_text)).getText().toString().endsWith(":"));

        View parent = list;
        while (!(parent instanceof PayBalanceListView))
        {
            parent = (View) parent.getParent();
        }
        final PayBalanceListView records = (PayBalanceListView) parent;
        // true asks for the next page and appends it; false asks for the first page and replaces
        records.loadData(true);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(requests.get(1).contains("page=2"));
        assertEquals("Payer 2", ((TextView) row(list, 1).findViewById(R.id.tv_nick_name)).getText().toString());

        records.loadData(false);
        waitFor(() -> requests.size() == 3 && list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Payer 3", ((TextView) row(list, 0).findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
