package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
public class RoomContributionViewTest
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
        final Set<String> rows = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            final ListView list = pager.getChildAt(i).findViewById(R.id.list);
            if (list.getAdapter().getCount() > 0)
            {
                final View row = list.getAdapter().getView(0, null, list);
                rows.add(((TextView) row.findViewById(R.id.tv_position_other)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tv_nick_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tv_num_other)).getText());
            }
        }
        return rows;
    }

    private static View findText(View view, String text)
    {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            return view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheRoomsContributorsPerPeriodAndTheTabsTurnThePages() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String form = body.toString("UTF-8");
            final Matcher rank = Pattern.compile("rank_name=(\\w+)").matcher(form);
            final Matcher user = Pattern.compile("user_id=(\\w+)").matcher(form);
            final String name = form.contains("act=contribution") && rank.find() && user.find() ? rank.group(1) + user.group(1) : "none";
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
        final RoomContributionView view = new RoomContributionView(activity, null);
        activity.setContentView(view);
        view.setUserInfo("42", 1);
        final ViewPager pager = view.findViewById(R.id.vpg_content);
        assertEquals(1, pager.getCurrentItem());
        final Set<String> expected = new HashSet<>();
        expected.add("1 day42 5");
        expected.add("1 all42 5");
        assertTrue(waitFor(() -> {
            layOut(view);
            return firstRows(pager).equals(expected);
        }));

        findText(view, "日榜").performClick();
        assertEquals(0, pager.getCurrentItem());
        findText(view, "总榜").performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
