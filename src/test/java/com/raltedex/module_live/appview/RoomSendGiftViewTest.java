package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

/**
 * Its own sandbox (see @Config) keeps the analytics it starts, pointed at the local server, out of the other tests' way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class RoomSendGiftViewTest
{
    private HttpServer server;
    private final List<String> sends = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        LiveConfig.getInstance().reset();
        UserManager.saveUser(null);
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

    private static boolean layOut(View view)
    {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return true;
    }

    @Test
    public void inTheRoomACoveredGiftIsSentToTheRoom() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String form = body.toString("UTF-8");
            if (form.contains("act=send_prop"))
            {
                synchronized (sends)
                {
                    sends.add(form);
                }
            }
            final byte[] bytes = ("{\"status\":1,\"giftTab\":[{\"tab_name\":\"A\",\"gift_list\":"
                    + "[{\"id\":\"g1\",\"diamonds\":30}]}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        final Video_get_videoResponse room = new Video_get_videoResponse();
        room.setLive_in(1);
        LiveConfig.getInstance().setRoomInfo(room);
        LiveConfig.getInstance().setRoomId(7);
        final UserModel user = new UserModel();
        user.setDiamonds(30);
        UserManager.saveUser(user);

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomSendGiftView view = new RoomSendGiftView(activity, null);
        activity.setContentView(view);
        view.release();
        final ViewGroup pager = view.findViewById(R.id.vpg_content);
        waitFor(() -> layOut(view) && pager.getChildCount() > 0);
        layOut(view);
        final RecyclerView page = (RecyclerView) ((ViewGroup) pager.getChildAt(0).findViewById(R.id.vpg_content)).getChildAt(0);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        view.findViewById(R.id.tv_send).performClick();
        waitFor(() -> !sends.isEmpty());
        assertEquals(1, sends.size());
        assertTrue(sends.get(0), sends.get(0).contains("prop_id=g1"));
        assertTrue(sends.get(0), sends.get(0).contains("room_id=7"));
    }
}
