package com.raltedex.module_small_video.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raltedex.live.R;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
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

@RunWith(RobolectricTestRunner.class)
public class SMVideoCommentViewTest
{
    private HttpServer server;
    private final List<String> forms = new ArrayList<>();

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
    public void aSentCommentGoesToTheServerAndHeadsTheList() throws Exception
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
            final String answer = form.contains("act=publish_comment")
                    ? "{\"status\":1,\"comment\":{\"comment_id\":\"c9\",\"user_id\":\"u2\",\"content\":\"nice [ok]\",\"nick_name\":\"me\",\"left_time\":\"1m\"}}"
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

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final SMVideoCommentView view = new SMVideoCommentView(activity, null);
        activity.setContentView(view);
        view.setVideoData(new Gson().fromJson("{\"info\":{\"weibo_id\":\"w1\",\"user_id\":\"u1\",\"comment_count\":\"0\"},"
                + "\"is_reply_but\":1,\"comment_list\":[]}", SMVideoInfoModel.class));

        final EditText input = view.findViewById(R.id.smv_et_comment_input);
        input.setText("nice [ok]");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        final RecyclerView list = view.findViewById(R.id.smv_rv_comment_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        final String sent = forms.get(forms.size() - 1);
        assertTrue(sent, sent.contains("act=publish_comment") && sent.contains("video_id=w1")
                && sent.contains("comment_content=nice+%5Bok%5D"));
        assertEquals("", input.getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.smv_comment_title)).getText().toString().startsWith("1"));
    }

    @Test
    public void expandingRepliesAddsTheirNextPage() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String reply = body.toString("UTF-8").contains("page=2") ? "r3" : "r2";
            final byte[] bytes = ("{\"status\":1,\"list\":[{\"comment_id\":\"" + reply + "\",\"to_comment_id\":\"c1\",\"user_id\":\"u3\",\"content\":\"yes\",\"left_time\":\"1m\"}],"
                    + "\"page_info\":{\"page\":2,\"has_next\":0}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final SMVideoCommentView view = new SMVideoCommentView(activity, null);
        activity.setContentView(view);
        final SMVideoInfoModel video = new Gson().fromJson("{\"info\":{\"weibo_id\":\"w1\",\"user_id\":\"u1\",\"comment_count\":\"3\"},"
                + "\"comment_list\":[{\"comment_id\":\"c1\",\"user_id\":\"u2\",\"content\":\"hi\",\"left_time\":\"2m\",\"child_comment_count\":2,"
                + "\"child_comment_list\":[{\"comment_id\":\"r2\",\"to_comment_id\":\"c1\",\"user_id\":\"u3\",\"content\":\"yes\",\"left_time\":\"1m\"}],"
                + "\"page_info\":{\"page\":1,\"has_next\":1}}]}", SMVideoInfoModel.class);
        view.setVideoData(video);
        final RecyclerView list = view.findViewById(R.id.smv_rv_comment_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        final ArrayList<View> more = new ArrayList<>();
        list.getChildAt(0).findViewsWithText(more, String.format(activity.getString(R.string.smv_comment_child_comment_load_more), 1), View.FIND_VIEWS_WITH_TEXT);
        more.get(0).performClick();
        final List<SMVideoCommentModel> replies = video.getComment_list().get(0).getChild_comment_list();
        waitFor(() -> replies.size() == 2);

        assertEquals("r3", replies.get(1).getComment_id());
    }
}
