package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveRankingActivity;
import com.raltedex.live.appview.ranking.LiveRankingContributionView;
import com.sd.lib.viewpager.FViewPager;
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
public class LiveMainRankingViewTest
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
            final String name = body.contains("act=contribution") ? "Giver" : "Anchor";
            final byte[] bytes = ("{\"status\":1,\"has_next\":0,\"list\":[{\"user_id\":\"7\",\"nick_name\":\"" + name
                    + "\",\"ticket\":500}]}").getBytes(StandardCharsets.UTF_8);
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

    private boolean asked(String part)
    {
        synchronized (requests)
        {
            return requests.stream().anyMatch(r -> r.contains(part));
        }
    }

    @Test
    public void rankingShowsMeritsThenContributionByItsTabs() throws Exception
    {
        final LiveRankingActivity activity = Robolectric.buildActivity(LiveRankingActivity.class).setup().get();
        final FViewPager pager = activity.findViewById(R.id.vpg_content);
        assertEquals(0, pager.getCurrentItem());

        final View contributionTab = activity.findViewById(R.id.tab_rank_contribution);
        contributionTab.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(contributionTab.isSelected());
        assertFalse(activity.findViewById(R.id.tab_rank_merits).isSelected());

        LiveRankingContributionView contribution = null;
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            if (pager.getChildAt(i) instanceof LiveRankingContributionView)
            {
                contribution = (LiveRankingContributionView) pager.getChildAt(i);
            }
        }
        final ListView list = contribution.findViewById(R.id.list);
        for (int i = 0; i < 1500 && (list.getAdapter().getCount() == 0 || !asked("rank_name=day")); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked("act=merits"));
        // the whole app's contributors: no user is named
        assertTrue(asked("act=contribution"));
        synchronized (requests)
        {
            assertTrue(requests.stream().filter(r -> r.contains("act=contribution")).allMatch(r -> r.contains("rank_name=all") && !r.contains("user_id")));
        }
        final View row = list.getAdapter().getView(0, null, list);
        assertEquals("Giver", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
