package com.raltedex.live.appview.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LiveRankingMeritsViewTest
{
    private HttpServer server;

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private static void layOut(View view)
    {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1200);
    }

    private static Set<String> firstRows(ViewPager pager)
    {
        final Set<String> names = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            final ListView list = pager.getChildAt(i).findViewById(R.id.lv_content);
            if (list.getAdapter().getCount() > 0)
            {
                final View row = list.getAdapter().getView(0, null, list);
                names.add(((TextView) row.findViewById(R.id.tv_position_other)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tv_nickname_other)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tv_num_other)).getText());
            }
        }
        return names;
    }

    @Test
    public void eachPeriodListsItsRankingAndTheTabsTurnThePages() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final Matcher rank = Pattern.compile("rank_name=(\\w+)").matcher(body.toString("UTF-8"));
            final String name = rank.find() && body.toString("UTF-8").contains("act=merits") ? rank.group(1) : "none";
            final byte[] bytes = ("{\"status\":1,\"has_next\":0,\"list\":[{\"nick_name\":\"" + name + "\",\"ticket\":" + name.length()
                    + "},{\"nick_name\":\"second\",\"ticket\":1}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final LiveRankingMeritsView view = new LiveRankingMeritsView(activity, null);
        activity.setContentView(view);
        final ViewPager pager = view.findViewById(R.id.vpg_content);
        final Set<String> expected = new HashSet<>();
        expected.add("1 day 3");
        expected.add("1 month 5");
        expected.add("1 all 3");
        assertTrue(waitFor(() -> {
            layOut(view);
            return firstRows(pager).equals(expected);
        }));

        view.findViewById(R.id.tab_rank_month).performClick();
        assertEquals(1, pager.getCurrentItem());
        view.findViewById(R.id.tab_rank_total).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(view.findViewById(R.id.tab_rank_total).isSelected());
    }
}
