package com.raltedex.module_live_daily_tasks.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DailyTasksEntranceViewTest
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
            final int taken;
            synchronized (requests)
            {
                requests.add(body);
                taken = String.join(" ", requests).contains("act=receive_award") ? 2 : 1;
            }
            final String answer = body.contains("act=receive_award") ? "{\"status\":1}"
                    : "{\"status\":1,\"list\":[{\"id\":\"t1\",\"description\":\"Watch a show for 10 minutes\","
                    + "\"progress\":\"10/10\",\"award_state\":" + taken + "}]}";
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView receive(RecyclerView list)
    {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        final RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.tv_receive_award);
    }

    @Test
    public void theEntranceOpensTheDaysTasksAndATasksAwardIsTaken() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final DailyTasksEntranceView entrance = new DailyTasksEntranceView(activity, null);
        activity.setContentView(entrance);

        entrance.performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final RecyclerView list = dialog.findViewById(R.id.rv_tasks_bm_dialog_daily_tasks);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && receive(list) != null);
        assertTrue(requests.get(0).contains("act=daily_tasks"));
        assertTrue(receive(list).isEnabled());

        receive(list).performClick();
        waitFor(() -> requests.size() >= 3 && !receive(list).isEnabled());
        assertTrue(requests.get(1).contains("act=receive_award") && requests.get(1).contains("task_id=t1"));
        assertFalse(receive(list).isEnabled());
        assertEquals(activity.getString(R.string.lmain_task_award_taken), receive(list).getText().toString());
    }
}
