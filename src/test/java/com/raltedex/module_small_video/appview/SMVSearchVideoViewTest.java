package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.sd.lib.title.FTitle;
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
public class SMVSearchVideoViewTest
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
            final byte[] bytes = ("{\"status\":1,\"list\":["
                    + "{\"info\":{\"weibo_id\":\"a\",\"content\":\"Tiles with 7\",\"nick_name\":\"Bo\",\"digg_count\":\"5\","
                    + "\"at_user_list\":[{\"user_id\":\"7\",\"nick_name\":\"@Ann\"}]}},"
                    + "{\"info\":{\"weibo_id\":\"b\",\"content\":\"Sofa\",\"nick_name\":\"Cy\",\"digg_count\":\"2\"}}],"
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
    public void searchShowsVideosAndATapPlaysThePickedOne() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVSearchVideoView view = new SMVSearchVideoView(activity, null);
        activity.setContentView(view);

        view.setKeyword("tiles");
        final RecyclerView list = view.findViewById(R.id.view_recycler);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.get(0).contains("act=search_video"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tiles with @Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Cy", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nick_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.fl_root).performClick();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SMVVideoPlayActivity.class.getName(), started.getComponent().getClassName());

        final SMVVideoPlayActivity play = Robolectric.buildActivity(SMVVideoPlayActivity.class, started).setup().get();
        final FTitle title = play.findViewById(R.id.title);
        assertEquals("Sofa", title.getItemMiddle().textConfig().item().titleText().getText().toString());
    }
}
