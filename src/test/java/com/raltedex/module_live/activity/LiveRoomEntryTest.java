package com.raltedex.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserHomeTabCommonView;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.UserModel;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import testenv.FreshAppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntryTest
{
    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
    }

    private static Intent audienceEntry(int roomId)
    {
        final Intent intent = new Intent();
        intent.putExtra(FanLiveActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(FanLiveActivity.EXTRA_CREATOR_ID, "anchor-1");
        return intent;
    }

    /** The room's route (/fan/liveRoom), as a user's home page opens the room the user is live in. */
    private static Intent routedEntry(int roomId) throws InterruptedException
    {
        final Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveUserHomeTabCommonView home = new LiveUserHomeTabCommonView(activity, null);
        activity.setContentView(home);
        final UserModel user = new UserModel();
        user.setUser_id("anchor-1");
        final LiveRoomModel room = new LiveRoomModel();
        room.setRoom_id(roomId);
        room.setUser_id("anchor-1");
        room.setLive_in(1);
        home.bindData(user, false, room);
        home.findViewById(R.id.ll_broadcast_entrance).performClick();

        // the route's interceptors run on ARouter's own threads, then the screen starts on the main thread
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; )
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void theRoomsRouteOpensTheRoomWithItsIdAndLeaves() throws InterruptedException
    {
        final Intent routed = routedEntry(12);
        assertEquals(FanLiveActivity.class.getName(), routed.getComponent().getClassName());
        final ActivityController<FanLiveActivity> entry =
                Robolectric.buildActivity(FanLiveActivity.class, routed).create();

        final Intent next = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra(LiveActivity.EXTRA_ROOM_ID, 0));
        assertTrue(entry.get().isFinishing());

        final ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class, next).setup();
        assertEquals(12, LiveConfig.getInstance().getRoomId());
        assertEquals(12, room.get().getViewerBusiness().getRoomId());

        room.pause().stop().destroy();
        assertEquals(0, LiveConfig.getInstance().getRoomId());
    }

    @Test
    public void entryWithoutARoomOpensNothing()
    {
        final ActivityController<FanLiveActivity> entry =
                Robolectric.buildActivity(FanLiveActivity.class, new Intent()).create();

        assertEquals(null, shadowOf(entry.get()).getNextStartedActivity());
        assertTrue(entry.get().isFinishing());
    }

    @Test
    public void roomKeepsOnlyItsOwnGroupsMessages()
    {
        final LiveActivity room = Robolectric.buildActivity(LiveActivity.class, audienceEntry(12)).setup().get();
        LiveConfig.getInstance().setGroupId("group-12");

        final CustomMsg chat = new CustomMsg();
        assertFalse(room.ignoreMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), chat, "u1", 1)));
        assertTrue(room.ignoreMsg(new IMMessage(new FIMConversation("group-99", FIMConversationType.Group), chat, "u1", 1)));
        assertFalse(room.ignoreMsg(new IMMessage(new FIMConversation("u2", FIMConversationType.C2C), chat, "u2", 1)));
    }
}
