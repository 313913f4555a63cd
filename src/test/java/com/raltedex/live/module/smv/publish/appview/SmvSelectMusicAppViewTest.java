package com.raltedex.live.module.smv.publish.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.smv.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SmvSelectMusicAppViewTest
{
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown()
    {
        server.stop(0);
        System.clearProperty("supreme.host.live");
    }

    private void startServer() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                final byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) != -1)
                {
                    body.write(buffer, 0, count);
                }
            }
            final String form = URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
            requests.add(form);
            String answer = "{\"status\":1,\"music_classified\":[{\"classified_id\":3,\"title\":\"Hot\"},{\"classified_id\":4,\"title\":\"New\"}],\"list\":[]}";
            if (form.contains("classified_id=3"))
            {
                answer = "{\"status\":1,\"list\":[{\"audio_id\":5,\"audio_name\":\"Morning song\",\"artist_name\":\"Ann\",\"time_len\":75,"
                        + "\"audio_link\":\"http://127.0.0.1:1/none.mp3\"},{\"audio_id\":6,\"audio_name\":\"Evening song\",\"artist_name\":\"Bob\",\"time_len\":30,"
                        + "\"audio_link\":\"http://127.0.0.1:1/none2.mp3\"}]}";
            } else if (form.contains("classified_id=4"))
            {
                answer = "{\"status\":0,\"error\":\"closed\",\"list\":[{\"audio_id\":7,\"audio_name\":\"Hidden\"}]}";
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

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void picksMusicFromTheServersCategories() throws Exception
    {
        startServer();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SmvSelectMusicAppView view = new SmvSelectMusicAppView(activity, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final FViewPager pager = view.findViewById(R.id.vpg_content);
        final PagerIndicator indicator = view.findViewById(R.id.view_pager_indicator);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        assertNotNull(pager.getAdapter());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, indicator.getItemCount());
        assertEquals("Hot", ((TextView) indicator.getChildAt(0)).getText().toString());
        assertTrue(requests.get(0).contains("ctl=svideo") && requests.get(0).contains("classified_id=0"));

        // Each page asks for its own category: the first one lists its two songs.
        final RecyclerView[] lists = new RecyclerView[2];
        for (int i = 0; i < 2; i++)
        {
            lists[i] = pager.getChildAt(i).findViewById(R.id.view_recycler);
        }
        waitFor(() -> lists[0].getAdapter().getItemCount() + lists[1].getAdapter().getItemCount() == 2 && requests.size() >= 3);
        final RecyclerView songs = lists[0].getAdapter().getItemCount() == 2 ? lists[0] : lists[1];
        final RecyclerView closed = songs == lists[0] ? lists[1] : lists[0];
        assertEquals(2, songs.getAdapter().getItemCount());
        // A category whose answer is not ok shows nothing.
        assertEquals(0, closed.getAdapter().getItemCount());

        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        songs.layout(0, 0, 1080, 1920);
        final View row = songs.getChildAt(0);
        assertEquals("Morning song", ((TextView) row.findViewById(R.id.tv_music_name)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_sub_music_name)).getText().toString());
        // Not downloaded yet: nothing to use.
        assertEquals(View.GONE, row.findViewById(R.id.tv_use_music).getVisibility());
    }
}
