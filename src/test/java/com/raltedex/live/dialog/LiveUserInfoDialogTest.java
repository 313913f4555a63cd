package com.raltedex.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class LiveUserInfoDialogTest
{
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            final byte[] bytes = ("{\"status\":1,\"has_focus\":1,\"is_forbid\":0,"
                    + "\"to8toUser\":{\"uid\":2,\"authorName\":\"Bob\",\"signature\":\"likes oak\"},"
                    + "\"user\":{\"user_id\":\"u2\",\"fans_count\":12500,\"focus_count\":3}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // the card reports its showing to the app's analytics, which the app's start brings up
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        final UserModel me = new UserModel();
        me.setUser_id("u1");
        UserManager.saveUser(me);
        LiveConfig.getInstance().setUserId("u9");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
        LiveConfig.getInstance().reset();
        UserManager.saveUser(null);
    }

    private View open(String userId) throws Exception
    {
        final LiveUserInfoDialog dialog = new LiveUserInfoDialog(activity, userId);
        dialog.show();
        final TextView nick = (TextView) dialog.findViewById(R.id.dialog_layout_live_room_user_info_tv_nick_name);
        for (int i = 0; i < 1500 && !"Bob".contentEquals(nick.getText()); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog.findViewById(R.id.view_user_info);
    }

    private static String text(View card, int id)
    {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void aViewerTappingAnotherViewerSeesTheirCard() throws Exception
    {
        final View card = open("u2");

        assertEquals("Bob", text(card, R.id.dialog_layout_live_room_user_info_tv_nick_name));
        assertEquals("likes oak", text(card, R.id.dialog_layout_live_room_user_info_tv_author_desc));
        assertEquals("1.2w", text(card, R.id.dialog_layout_live_room_user_info_tv_fans_num));
        assertEquals("3", text(card, R.id.dialog_layout_live_room_user_info_tv_focus_num));
        assertEquals("举报", text(card, R.id.dialog_layout_live_room_user_info_tv_top_left));
        assertEquals("已关注", text(card, R.id.dialog_layout_live_room_user_info_tv_bottom_focus));
        assertEquals("@他", text(card, R.id.dialog_layout_live_room_user_info_tv_bottom_reply));
    }

    @Test
    public void theHostSeesAManageButtonAndNoReportOnAViewersCard() throws Exception
    {
        LiveConfig.getInstance().setCreator(true);
        final View card = open("u2");

        assertEquals("管理", text(card, R.id.dialog_layout_live_room_user_info_tv_top_left));
        assertEquals("已关注", text(card, R.id.dialog_layout_live_room_user_info_tv_bottom_focus));
    }
}
