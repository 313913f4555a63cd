package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialogview.impl.FDialogMenuView;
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

/**
 * A video's report: the server's report types are offered in its order, and the one picked is sent as
 * the reason with the video and its author.
 */
@RunWith(RobolectricTestRunner.class)
public class SMVVideoDetailsViewTest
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
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString("UTF-8");
            }
            synchronized (requests)
            {
                requests.add(body);
            }
            final String answer = body.contains("act=report_types")
                    ? "{\"status\":1,\"list\":[{\"name\":\"spam\"},{\"name\":\"violence\"}]}"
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

    private boolean sent(String part)
    {
        synchronized (requests)
        {
            return requests.stream().anyMatch(r -> r.contains(part));
        }
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportSendsThePickedTypeAsTheReason() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SMVVideoDetailsView view = new SMVVideoDetailsView(activity, null);
        activity.setContentView(view);
        final SMVideoInfoDetailModel info = new SMVideoInfoDetailModel();
        info.setWeibo_id("31");
        info.setUser_id("8");
        final SMVideoInfoModel video = new SMVideoInfoModel();
        video.setInfo(info);
        view.setVideoInfo(video);

        view.onOperationItemClick(SMVShareItemView.ShareType.REPORT_VIDEO);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        final Dialog dialog = ShadowDialog.getLatestDialog();
        final FDialogMenuView menu = (FDialogMenuView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        final ViewGroup items = (ViewGroup) menu.getChildAt(0);
        assertEquals(2, items.getChildCount());
        assertEquals("violence", ((TextView) items.getChildAt(1)).getText().toString());

        items.getChildAt(1).performClick();
        waitFor(() -> sent("act=report_video"));

        assertTrue(sent("act=report_video&user_id=8&weibo_id=31&content=violence"));
        assertTrue(!dialog.isShowing());
    }
}
