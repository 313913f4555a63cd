package com.raltedex.live.module.smv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.sd.lib.title.FTitle;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SmvPublishActivityTest
{
    private HttpServer server;
    private final List<String> forms = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        RecordManager.getInstance().setVideoPath(null, false);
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

    private static FTitle findTitle(View view)
    {
        if (view instanceof FTitle)
        {
            return (FTitle) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final FTitle title = findTitle(((ViewGroup) view).getChildAt(i));
                if (title != null)
                {
                    return title;
                }
            }
        }
        return null;
    }

    private boolean published()
    {
        synchronized (forms)
        {
            return !forms.isEmpty() && forms.get(forms.size() - 1).contains("act=publish&");
        }
    }

    @Test
    public void aVideoTheEditorCantMakeIsNotPublished() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String form = body.toString("UTF-8");
            synchronized (forms)
            {
                forms.add(form);
            }
            final String answer = form.contains("act=publish_init")
                    ? "{\"status\":1,\"sign\":\"s1\",\"comment_restrict_list\":[{\"comment_restrict\":2,\"content\":\"Friends\"}]}"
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
        final File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        RecordManager.getInstance().setVideoPath(video.getPath(), true);

        final Activity activity = Robolectric.buildActivity(SmvPublishActivity.class).setup().visible().get();
        final TextView power = activity.findViewById(R.id.tv_power);
        waitFor(() -> "Friends".contentEquals(power.getText()));
        assertEquals("Friends", power.getText().toString());

        ((EditText) activity.findViewById(R.id.et_content)).setText("my day");
        findTitle(activity.getWindow().getDecorView()).getItemRight().performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // No video engine makes the video: its reason shows, nothing is posted and the page stays.
        assertEquals("no video engine to make the video with", ShadowToast.getTextOfLatestToast());
        assertFalse(published());
        assertFalse(activity.isFinishing());
    }
}
