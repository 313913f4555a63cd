package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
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
import java.util.function.BooleanSupplier;

import core.live.room.info.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SelectFriendViewTest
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
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                synchronized (requests)
                {
                    requests.add(bytes.toString("UTF-8"));
                }
            }
            final byte[] bytes = ("{\"status\":1,\"has_next\":0,\"list\":[{\"user_id\":\"21\",\"nick_name\":\"Ann\"},"
                    + "{\"user_id\":\"22\",\"nick_name\":\"Bob\"}]}").getBytes(StandardCharsets.UTF_8);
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheFollowedUsersAndHandsBackThePickedOne() throws Exception
    {
        final UserModel me = new UserModel();
        me.setUser_id("5");
        UserManager.saveUser(me);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<UserModel> picked = new ArrayList<>();
        final View view = ComStreamFriendSelector.DEFAULT.create(activity, ComStreamFriendSelector.Mode.Single, picked::addAll).getView();
        activity.setContentView(view);

        final RecyclerView list = view.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(requests.get(0).contains("act=user_focus") && requests.get(0).contains("to_user_id=5"));

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, picked.size());
        assertEquals("22", picked.get(0).getUser_id());
        assertEquals("Bob", ((SelectFriendView) view).getSelectedFriend().get(0).getNick_name());
    }
}
