package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicGroupView;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicPlayView;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import core.lib.common.im.IMManager;
import core.live.room.info.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RoomCreatorLinkMicControlViewTest
{
    private HttpServer server;
    private final List<String> forms = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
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

    private static boolean sentTo(String peer, Class<?> type)
    {
        for (IMMessage msg : IMManager.getInstance().getOutbox())
        {
            if (peer.equals(msg.getConversation().getPeer()) && type.isInstance(msg.getData()))
            {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aViewersRequestIsAcceptedAndTheViewerShowsInTheLinkMic() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (forms)
            {
                forms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            final byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        final UserModel me = new UserModel();
        me.setUser_id("anchor");
        UserManager.saveUser(me);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomCreatorLinkMicControlView view = new RoomCreatorLinkMicControlView(activity, null);
        activity.setContentView(view);

        final CustomMsgApplyLinkMic apply = new CustomMsgApplyLinkMic();
        final UserModel viewer = new UserModel();
        viewer.setUser_id("micViewer");
        apply.setSender(viewer);
        view.onReceiveMsg(new IMMessage(new FIMConversation("micViewer", FIMConversationType.C2C), apply, "micViewer", 0));
        final LinearLayout confirmView = (LinearLayout) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) confirmView.getChildAt(2)).getChildAt(1).performClick();

        waitFor(() -> sentTo("micViewer", CustomMsgAcceptLinkMic.class));
        assertTrue(sentTo("micViewer", CustomMsgAcceptLinkMic.class));
        synchronized (forms)
        {
            assertTrue(forms.get(0), forms.get(0).contains("to_user_id=micViewer"));
        }

        final CustomMsgData info = new Gson().fromJson("{\"data_type\":1,\"data\":{\"list_lianmai\":[{\"user_id\":\"micViewer\","
                + "\"play_rtmp2_acc\":\"rtmp://127.0.0.1/live/v\",\"layout_params\":{\"location_x\":0.7,\"location_y\":0.5,"
                + "\"image_width\":0.3,\"image_height\":0.3}}]}}", CustomMsgData.class);
        view.onReceiveMsg(new IMMessage(new FIMConversation("room", FIMConversationType.Group), info, "server", 0));
        RoomLinkMicGroupView group = null;
        for (int i = 0; i < view.getChildCount(); i++)
        {
            if (view.getChildAt(i) instanceof RoomLinkMicGroupView)
            {
                group = (RoomLinkMicGroupView) view.getChildAt(i);
            }
        }
        assertEquals(1, group.getChildCount());
        assertTrue(group.getChildAt(0) instanceof RoomLinkMicPlayView);
    }
}
