package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SMVOtherVideoListViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
                synchronized (requests)
                {
                    requests.add(body.toString("UTF-8"));
                }
            }
            final byte[] bytes = (body.toString("UTF-8").contains("page=2")
                    ? "{\"status\":1,\"list\":[{\"info\":{\"weibo_id\":\"c\"}}],\"has_next\":0}"
                    : "{\"status\":1,\"list\":["
                    + "{\"info\":{\"weibo_id\":\"a\",\"digg_count\":\"5\"}},"
                    + "{\"info\":{\"weibo_id\":\"b\",\"digg_count\":\"2\"}}],"
                    + "\"has_next\":1,\"page_info\":{\"page\":1,\"has_next\":0}}").getBytes(StandardCharsets.UTF_8);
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
    public void listLoadsTheUsersVideosAndShowsThem() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVOtherVideoListView view = new SMVOtherVideoListView(activity, null)
        {
            @Override
            public String getUserId()
            {
                return "42";
            }
        };
        activity.setContentView(view);

        final RecyclerView list = view.findViewById(R.id.lv_content);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.get(0).contains("act=user_video_list"));
        assertTrue(requests.get(0).contains("user_id=42"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_play_count)).getText().toString());
    }

    @Test
    public void comingBackAfterPagingShowsTheListFromItsFirstPage() throws Exception
    {
        final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        final SMVOtherVideoListView view = new SMVOtherVideoListView(controller.get(), null)
        {
            @Override
            public String getUserId()
            {
                return "42";
            }
        };
        controller.get().setContentView(view);
        final RecyclerView list = view.findViewById(R.id.lv_content);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((FPullToRefreshView) view.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 3; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        controller.pause().resume();
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() == 3; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(requests.get(2).contains("page=1"));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
