package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.LiveHomeTitleTab;
import com.raltedex.live.event.TabRefreshEvent;
import com.raltedex.live.model.LiveRoomModel;
import com.sd.lib.viewpager.FViewPager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lib.event.bus.EventDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveMainHomeViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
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
            String answer = "{\"status\":1}";
            if (body.contains("act=index&") || body.endsWith("act=index"))
            {
                answer = "{\"status\":1,\"list\":["
                        + "{\"room_id\":11,\"title\":\"Morning show\",\"watch_number\":30},"
                        + "{\"room_id\":12,\"title\":\"Night show\",\"watch_number\":20}],"
                        + "\"recommend\":[{\"room_id\":21,\"title\":\"Hot one\",\"watch_number\":90}]}";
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

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends View> T find(View root, Class<T> type)
    {
        if (type.isInstance(root))
        {
            return type.cast(root);
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                final T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeShowsItsTabsAndTheLiveTabsHotList() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveMainHomeView home = new LiveMainHomeView(activity, null);
        activity.setContentView(home);
        shadowOf(Looper.getMainLooper()).idle();

        // the title: the city tab (no city known yet: 热门), live and follow; live is the page shown
        final LiveMainHomeTitleView title = home.findViewById(R.id.view_title);
        assertEquals("热门", ((LiveHomeTitleTab) title.getTabItem(0)).getData().getTitle());
        assertEquals(activity.getString(R.string.live_tab_live), ((LiveHomeTitleTab) title.getTabItem(1)).getData().getTitle());
        assertEquals(activity.getString(R.string.live_tab_follow_text), ((LiveHomeTitleTab) title.getTabItem(2)).getData().getTitle());
        final FViewPager pager = home.findViewById(R.id.vpg_content);
        assertEquals(1, pager.getCurrentItem());

        final LiveTabLiveView liveTab = find(pager, LiveTabLiveView.class);
        final RecyclerView list = liveTab.findViewById(R.id.rv_content);
        final RecyclerView hot = liveTab.findViewById(R.id.rv_hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 1 && list.getAdapter().getItemCount() == 4);

        synchronized (requests)
        {
            assertTrue(requests.stream().anyMatch(r -> r.contains("act=index") && r.contains("p=1") && !r.matches(".*city=[^&].*")));
        }
        // the hot list: the recommended room in the header, the rooms below the two headers
        assertEquals(1, hot.getAdapter().getItemCount());
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        hot.layout(0, 0, 1080, hot.getMeasuredHeight());
        assertEquals("Hot one", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_room_title)).getText().toString());
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
        {
            final TextView text = list.getChildAt(i).findViewById(R.id.tv_room_title);
            if (text != null)
            {
                titles.add(text.getText().toString());
            }
        }
        // the recommend header first (its hot room), then the banner header, then the rooms
        assertEquals(List.of("Hot one", "Morning show", "Night show"), titles);

        // a refresh event has the shown live tab load its rooms again
        final java.util.function.LongSupplier liveLoads = () -> {
            synchronized (requests)
            {
                return requests.stream().filter(r -> r.contains("act=index") && !r.matches(".*city=[^&].*")).count();
            }
        };
        final long before = liveLoads.getAsLong();
        EventDispatcher.getDefault().post(new TabRefreshEvent());
        waitFor(() -> liveLoads.getAsLong() > before);
        assertTrue(liveLoads.getAsLong() > before);
    }
}
