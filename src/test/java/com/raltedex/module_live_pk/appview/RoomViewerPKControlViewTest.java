package com.raltedex.module_live_pk.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgPKFinish;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomViewerPKControlViewTest
{
    private ActivityController<Activity> controller;
    private RoomViewerPKControlView view;

    @Before
    public void setUp()
    {
        LiveConfig.getInstance().setUserId("me");
        LiveConfig.getInstance().setGroupId("group-1");
        controller = Robolectric.buildActivity(Activity.class).setup();
        view = new RoomViewerPKControlView(controller.get(), null);
        controller.get().setContentView(view);
    }

    @After
    public void tearDown()
    {
        controller.destroy();
        LiveConfig.getInstance().reset();
    }

    private static void receive(CustomMsg msg, double timestamp)
    {
        msg.setTimestamp(timestamp);
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-1", FIMConversationType.Group), msg, "server", 0));
    }

    @Test
    public void scoreUpdateShowsThePKWithThePeerAndFinishHidesIt()
    {
        final PKDuringUserData my = new PKDuringUserData();
        my.setUser_id("me");
        my.setTicket(120);
        final PKDuringUserData other = new PKDuringUserData();
        other.setUser_id("other");
        other.setNick_name("Peer");
        other.setTicket(80);
        final PKDuringData data = new PKDuringData();
        data.setFrom_user_info(my);
        data.setTo_user_info(other);
        final CustomMsgPKDuring during = new CustomMsgPKDuring();
        during.setData(data);

        receive(during, 10);

        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isPKActive());
        assertEquals("Peer", ((TextView) view.findViewById(R.id.tv_other_nickname)).getText().toString());

        receive(new CustomMsgPKFinish(), 11);

        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals("", ((TextView) view.findViewById(R.id.tv_other_nickname)).getText().toString());
    }
}
