package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.sun.net.httpserver.HttpServer;

import core.live.room.info.UserManager;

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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SMVSearchUserViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String body;
            try (InputStream in = exchange.getRequestBody())
            {
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString("UTF-8");
            }
            synchronized (requests)
            {
                requests.add(body);
            }
            final String answer = body.contains("act=follow")
                    ? "{\"status\":1,\"has_focus\":1}"
                    : "{\"status\":1,\"list\":[{\"user_id\":\"7\",\"nick_name\":\"Ann\",\"fans_count\":3,\"has_focus\":0},"
                    + "{\"user_id\":\"1\",\"nick_name\":\"Me\",\"fans_count\":0,\"has_focus\":0}],\"page_info\":{\"page\":1,\"has_next\":0}}";
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        final UserModel me = new UserModel();
        me.setUser_id("1");
        UserManager.saveUser(me);
    }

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

    private static void layout(RecyclerView list)
    {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchShowsUsersAndFollowingTakesTheServersAnswer() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVSearchUserView view = new SMVSearchUserView(activity, null);
        activity.setContentView(view);

        view.setKeyword("ann");
        final RecyclerView list = view.findViewById(R.id.view_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);

        assertTrue(requests.get(0).contains("act=search_user"));
        assertTrue(requests.get(0).contains("keyword=ann"));
        final View row = list.getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("Fans : 3", ((TextView) row.findViewById(R.id.tv_fans)).getText().toString());
        final TextView follow = row.findViewById(R.id.cb_focus);
        assertEquals("Follow", follow.getText().toString());
        // the login user's own row has no follow button
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.cb_focus).getVisibility());

        follow.performClick();
        waitFor(() -> requests.size() == 2);
        waitFor(() -> "Following".equals(((TextView) list.getChildAt(0).findViewById(R.id.cb_focus)).getText().toString()));
        layout(list);

        assertTrue(requests.get(1).contains("act=follow"));
        assertTrue(requests.get(1).contains("to_user_id=7"));
        assertEquals("Following", ((TextView) list.getChildAt(0).findViewById(R.id.cb_focus)).getText().toString());
    }
}
