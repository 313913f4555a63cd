package com.raltedex.live.module.carmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CarMallListActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private String answer;
    /** While set, the server holds its answer until the test lets it go. */
    private volatile CountDownLatch hold;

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
            if (hold != null)
            {
                try
                {
                    hold.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                }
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

    private static void waitFor(RecyclerView list, int count) throws InterruptedException
    {
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < count; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shopListShowsTheCarsTheServerSells() throws Exception
    {
        answer = "{\"status\":1,\"list\":[{\"vehicle_id\":\"7\",\"name\":\"Roadster\",\"money\":\"300\"},"
                + "{\"vehicle_id\":\"8\",\"name\":\"Cabrio\",\"money\":\"520\"}]}";

        final CarMallListActivity activity = Robolectric.buildActivity(CarMallListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_recycler);
        waitFor(list, 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(requests.get(0).contains("ctl=vehicle"));
        final TextView firstName = list.getChildAt(0).findViewById(R.id.tv_name);
        final TextView firstPrice = list.getChildAt(0).findViewById(R.id.tv_money);
        assertEquals("Roadster", firstName.getText().toString());
        assertEquals("300", firstPrice.getText().toString());
        final TextView currency = list.getChildAt(1).findViewById(R.id.tv_diamond_name);
        assertEquals(activity.getString(R.string.live_diamond_name), currency.getText().toString());
    }

    @Test
    public void refusedAnswerLeavesTheListEmpty() throws Exception
    {
        answer = "{\"status\":0,\"error\":\"closed\",\"list\":[{\"vehicle_id\":\"7\",\"name\":\"Roadster\",\"money\":\"300\"}]}";

        hold = new CountDownLatch(1);
        final CarMallListActivity activity = Robolectric.buildActivity(CarMallListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_recycler);
        for (int i = 0; i < 1500 && requests.isEmpty(); i++)
        {
            Thread.sleep(20);
        }
        // Let go, the answer reaches the main thread as a posted message.
        hold.countDown();
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
        {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, requests.size());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
