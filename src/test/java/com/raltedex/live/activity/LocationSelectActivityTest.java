package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectCityRecyclerAdapter;
import com.raltedex.live.event.LiveFilterEvent;
import com.raltedex.live.model.LiveFilterModel;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.event.bus.core.EventSubscriber;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSavedCityIsPickedAndTheChosenFilterIsPosted() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            synchronized (requests)
            {
                requests.add(body.toString("UTF-8"));
            }
            final byte[] bytes = "{\"status\":1,\"list\":[{\"city\":\"Hangzhou\"},{\"city\":\"Shanghai\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        LiveFilterModel.get().setCity("Shanghai").save();

        final LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class).setup().visible().get();
        final RecyclerView list = activity.findViewById(R.id.rv_location_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(requests.get(0), requests.get(0).contains("act=search_area"));

        // the saved city is the one chosen in the list
        assertEquals(1, ((SelectCityRecyclerAdapter) list.getAdapter()).getSelectManager().b());

        activity.findViewById(R.id.sex_female).performClick();
        // the sex's list is asked of this server and shown, not left to reach the next test's server
        waitFor(() -> requests.size() == 3 && list.getAdapter().getItemCount() == 2);
        final LiveFilterModel[] posted = new LiveFilterModel[1];
        new EventSubscriber<LiveFilterEvent>()
        {
            @Override
            public void onEvent(LiveFilterEvent event)
            {
                posted[0] = event.model;
            }
        }.register();
        clickDone(activity);
        assertEquals("Shanghai", posted[0].getCity());
        assertEquals(2, posted[0].getSex());
        assertEquals(2, LiveFilterModel.get().getSex());
        assertTrue(activity.isFinishing());
    }

    private static void clickDone(LocationSelectActivity activity)
    {
        final List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, "完成", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }
}
