package com.raltedex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class StoreRecommendActivityTest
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
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static RecyclerView showList(Activity activity, int count) throws InterruptedException
    {
        final RecyclerView list = activity.findViewById(R.id.rv_content);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < count; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void shopListShowsTheGoodsAndRecommendingOneReturnsIt() throws Exception
    {
        answer = "{\"status\":1,\"list\":[{\"id\":\"31\",\"name\":\"Lamp\",\"price\":\"59.9\",\"description\":\"desk lamp\",\"goods_type\":1},"
                + "{\"id\":\"32\",\"name\":\"Sofa\",\"price\":\"1200\",\"goods_type\":0}],\"page\":{\"page\":1,\"has_next\":0}}";

        final StoreRecommendActivity activity = Robolectric.buildActivity(StoreRecommendActivity.class).setup().get();
        final RecyclerView list = showList(activity, 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(requests.get(0).contains("ctl=shop"));
        assertEquals("Lamp", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("desk lamp", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("￥1200", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_recommend).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final Intent result = shadowOf(activity).getResultIntent();
        assertEquals("31", result.getStringExtra(StoreRecommendActivity.RECOMMEND_GOOD_ID));
        assertEquals("Lamp", result.getStringExtra(StoreRecommendActivity.RECOMMEND_GOOD_NAME));
        assertEquals(1, result.getIntExtra(StoreRecommendActivity.RECOMMEND_IS_PODCAST, -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAnswerLeavesTheListEmpty() throws Exception
    {
        answer = "{\"status\":0,\"error\":\"closed\",\"list\":[{\"id\":\"31\",\"name\":\"Lamp\",\"price\":\"59.9\"}]}";

        hold = new CountDownLatch(1);
        final StoreRecommendActivity activity = Robolectric.buildActivity(StoreRecommendActivity.class).setup().get();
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
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
