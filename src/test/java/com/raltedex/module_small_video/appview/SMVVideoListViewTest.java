package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.swipemenu.SwipeMenu;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SMVVideoListViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    private static String video(String id, String nick, String text)
    {
        return "{\"info\":{\"weibo_id\":\"" + id + "\",\"user_id\":\"u" + id + "\",\"nick_name\":\"" + nick
                + "\",\"content\":\"" + text + "\",\"video_url\":\"http://127.0.0.1/" + id + ".mp4\"}}";
    }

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
            if (body.contains("act=video_list"))
            {
                answer = "{\"status\":1,\"has_next\":0,\"list\":[" + video("1", "alice", "first video") + ","
                        + video("2", "bob", "second video") + "," + video("3", "carol", "third video") + "]}";
            } else if (body.contains("act=video_info"))
            {
                final String id = body.replaceAll(".*id=(\\d+).*", "$1");
                final String[] names = {"", "alice", "bob", "carol"};
                final String[] texts = {"", "first video", "second video", "third video"};
                final int index = Integer.parseInt(id);
                answer = "{\"status\":1," + video(id, names[index], texts[index]).substring(1);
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

    private static String shownTitle(View detailsView)
    {
        return ((TextView) detailsView.findViewById(R.id.smv_tv_video_title)).getText().toString();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheServersVideosAndTurnsToTheNextOnSwipe() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVVideoRecommandView view = new SMVVideoRecommandView(activity, null);
        activity.setContentView(view);

        for (int i = 0; i < 1500 && view.controlView.getData().size() < 3; i++)
        {
            Thread.sleep(20);
            idle();
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();

        assertTrue(requests.get(0).contains("act=video_list"));
        assertEquals(3, view.controlView.getData().size());
        final View center = view.findViewById(R.id.smv_video_detail_center);
        final View bottom = view.findViewById(R.id.smv_video_detail_bottom);
        assertEquals("first video", shownTitle(center));
        assertEquals("alice", ((TextView) center.findViewById(R.id.smv_tv_user_nick)).getText().toString());
        assertEquals("second video", shownTitle(bottom));

        final SwipeMenu menu = view.findViewById(R.id.smv_swipe_menu);
        menu.setState(SwipeMenu.State.OpenBottom, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(SwipeMenu.State.Close, menu.getState());
        assertEquals("second video", shownTitle(center));
        assertEquals("third video", shownTitle(bottom));
        // the shown video's details are asked of this server, not of the next test's
        for (int i = 0; i < 1500 && !asked("act=video_info", "id=2"); i++)
        {
            Thread.sleep(20);
            idle();
        }
    }

    private boolean asked(String act, String id)
    {
        synchronized (requests)
        {
            return requests.stream().anyMatch(r -> r.contains(act) && r.matches("(.*&)?" + id + "(&.*)?"));
        }
    }
}
