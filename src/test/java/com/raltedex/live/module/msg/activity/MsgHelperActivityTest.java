package com.raltedex.live.module.msg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.msg.R;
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

/**
 * The message helper marks its messages read, then lists the latest system message and the trade
 * notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgHelperActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String request = exchange.getRequestURI() + " " + body.toString("UTF-8");
            synchronized (requests)
            {
                requests.add(request);
            }
            final String answer = request.contains("user_message_home")
                    ? "{\"status\":1,\"system_message\":{\"content\":\"Welcome aboard\",\"create_time\":1700000000}}"
                    : "{\"status\":1}";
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

    @Test
    public void readMarkThenSystemAndTradeRows() throws Exception
    {
        final MsgHelperActivity activity = Robolectric.buildActivity(MsgHelperActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_recycler);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("act=message_read"));
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("Welcome aboard", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_helper_content)).getText().toString());
    }
}
