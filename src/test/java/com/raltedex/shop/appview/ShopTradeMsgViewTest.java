package com.raltedex.shop.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTradeMsgViewTest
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
            final byte[] bytes = ("{\"status\":1,\"data\":{\"list\":[{\"send_user_name\":\"Lin\",\"content\":\"Order shipped\","
                    + "\"create_date\":\"06-01\"}],\"page\":{\"page\":1,\"has_next\":0}}}").getBytes(StandardCharsets.UTF_8);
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
    public void pullingTheListDownLoadsTheFirstPageAndEndsTheRefresh() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ShopTradeMsgView view = new ShopTradeMsgView(activity, null);
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        final FPullToRefreshView pull = view.findViewById(R.id.view_pull_to_refresh);
        final ListView list = view.findViewById(R.id.lv_content);

        final long now = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 200, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_MOVE, 500, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 500, 700, 0));
        assertTrue(pull.isRefreshing());

        for (int i = 0; i < 1500 && pull.isRefreshing(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(pull.isRefreshing());
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).contains("act=shop_message_list"));
        assertTrue(requests.get(0).contains("p0=1"));
        assertEquals(1, list.getAdapter().getCount());
        final View row = list.getAdapter().getView(0, null, list);
        assertEquals("Order shipped", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
