package com.raltedex.module_live_pk.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.pk.dialog.InvitePKUserDialog;
import com.live.pk.dialog.PKConnectingDialog;
import com.live.pk.dialog.ReceivePKDialog;
import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgRejectPK;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import core.lib.common.im.IMManager;
import core.live.room.info.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RoomCreatorPKControlViewTest
{
    private HttpServer server;
    private Activity activity;
    private RoomCreatorPKControlView view;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            final String answer = form.contains("act=invite_random")
                    ? "{\"status\":1,\"list\":{\"user_id\":\"pkHostY\",\"nick_name\":\"B\"}}" : "{\"status\":1}";
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        final UserModel me = new UserModel();
        me.setUser_id("me");
        UserManager.saveUser(me);
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        view = new RoomCreatorPKControlView(activity, null);
        activity.setContentView(view);
    }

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

    private void receive(String peer, CustomMsg msg)
    {
        final UserModel sender = new UserModel();
        sender.setUser_id(peer);
        msg.setSender(sender);
        view.onReceiveMsg(new IMMessage(new FIMConversation(peer, FIMConversationType.C2C), msg, peer, 0));
    }

    @Test
    public void anInviteTheIMCantSendToAMatchedAnchorIsRolledBack() throws Exception
    {
        view.showPKMenu();
        final Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof InvitePKUserDialog);
        final RecyclerView list = picker.findViewById(R.id.rv_user);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1200);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite).performClick();

        waitFor(() -> sentTo("pkHostY", CustomMsgInvitePK.class));
        assertTrue(sentTo("pkHostY", CustomMsgInvitePK.class));
        // The IM service takes no message: the invite is rolled back with no cancel sent, and the
        // connecting dialog closes.
        final Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting instanceof PKConnectingDialog);
        assertFalse(connecting.isShowing());
        assertFalse(sentTo("pkHostY", CustomMsgCancelInvitePK.class));
    }

    @Test
    public void anInviteFromAnotherAnchorAsksTheHostAndARejectAnswersIt()
    {
        receive("pkHostX", new CustomMsgInvitePK());
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReceivePKDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_reject).performClick();
        assertTrue(sentTo("pkHostX", CustomMsgRejectPK.class));
        assertEquals(false, dialog.isShowing());
    }
}
