package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import core.live.room.info.UserManager;

/**
 * Its own instrumentation config gives this class a sandbox of its own, so the analytics it starts
 * stay out of the other tests' way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class LiveSendGiftTabViewTest
{
    private static final String GIFTS = "{\"status\":1,\"giftTab\":[{\"tab_name\":\"Hot\",\"gift_list\":["
            + "{\"id\":\"rose\",\"diamonds\":10},{\"id\":\"car\",\"diamonds\":50}]}]}";

    private HttpServer server;
    private LiveSendGiftTabView panel;
    private final List<LiveGiftModel> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            final byte[] bytes = (query.contains("act=prop") ? GIFTS : "{\"status\":1}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The panel reports a refused send to the app's analytics, which the app's start brings up
        // (in this class's own sandbox: see @Config).
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }

        final UserModel me = new UserModel();
        me.setUser_id("u1");
        me.setDiamonds(30);
        UserManager.saveUser(me);

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        panel = new LiveSendGiftTabView(activity, null);
        activity.setContentView(panel);
        panel.setCallback((gift, isContinuous) -> sent.add(gift));
        panel.loadGiftTabs();
        final ViewPager tabs = panel.findViewById(R.id.vpg_content);
        for (int i = 0; i < 1500 && tabs.getAdapter().getCount() == 0; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout();
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
        UserManager.saveUser(null);
    }

    private void layout()
    {
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 720, panel.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseAndSend(int position)
    {
        final ViewGroup tabs = panel.findViewById(R.id.vpg_content);
        final ViewGroup page = ((ViewGroup) tabs.getChildAt(0)).findViewById(R.id.vpg_content);
        final RecyclerView grid = (RecyclerView) page.getChildAt(0);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        panel.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void giftTheBalanceCoversIsSent()
    {
        chooseAndSend(0);

        assertEquals(1, sent.size());
        assertEquals("rose", sent.get(0).getId());
    }

    @Test
    public void giftDearerThanTheBalanceIsRefused()
    {
        chooseAndSend(1);

        assertTrue(sent.isEmpty());
        assertEquals("兔币余额不足", ShadowToast.getTextOfLatestToast());
    }
}
