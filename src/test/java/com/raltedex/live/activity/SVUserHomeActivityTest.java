package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;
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
public class SVUserHomeActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private volatile String homeAnswer;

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
            final String answer = body.contains("act=user_home") ? homeAnswer : "{\"status\":1}";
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

    private SVUserHomeActivity open(String hasFocus) throws Exception
    {
        homeAnswer = "{\"status\":1,\"has_focus\":" + hasFocus + ",\"has_black\":0,\"user\":{\"user_id\":\"7\","
                + "\"nick_name\":\"Bob\",\"show_id\":\"1007\",\"signature\":\"hello\",\"age\":\"23\",\"city\":\"Hangzhou\","
                + "\"digg_count\":\"9\",\"n_focus_count\":\"4\",\"n_fans_count\":\"5\",\"works_count\":\"12\"}}";
        final Intent intent = new Intent().putExtra(SVUserHomeActivity.EXTRA_USER_ID, "7");
        final SVUserHomeActivity activity = Robolectric.buildActivity(SVUserHomeActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.tv_title_name);
        for (int i = 0; i < 1500 && name.getText().length() == 0; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(View root, int id)
    {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheUsersInfo() throws Exception
    {
        final SVUserHomeActivity activity = open("0");
        final View info = activity.findViewById(R.id.view_info);

        assertTrue(requests.stream().anyMatch(r -> r.contains("act=user_home") && r.contains("to_user_id=7")));
        assertEquals("Bob", text(activity.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals("Bob", text(info, R.id.tv_name));
        assertEquals("ID：1007", text(info, R.id.tv_id));
        assertEquals("hello", text(info, R.id.tv_sign));
        assertEquals("23", text(info, R.id.tv_age));
        assertEquals("9", text(info, R.id.tv_praised_count));
        assertEquals("12", ((FTabUnderline) activity.findViewById(R.id.tab_works)).a.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_focus).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_title_chat).getVisibility());
    }

    @Test
    public void aFollowedUserOffersChatInPlaceOfFollow() throws Exception
    {
        final SVUserHomeActivity activity = open("1");

        assertEquals(View.GONE, activity.findViewById(R.id.tv_title_focus).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_title_chat).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_chat).getVisibility());
        assertEquals("取消关注", text(activity.findViewById(R.id.view_info), R.id.tv_focus));
    }
}
