package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLargeGift;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.activity.LiveActivity;
import com.raltedex.module_live.appview.animator.RoomLargeGiftInfoView;
import com.raltedex.module_live.appview.animator.RoomViewerJoinNormalView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomAnimatedMsgControlViewTest
{
    private LiveActivity room;
    private LinearLayout content;

    @Before
    public void enterRoomAsAudience()
    {
        final Intent intent = new Intent().putExtra(LiveActivity.EXTRA_ROOM_ID, 12);
        room = Robolectric.buildActivity(LiveActivity.class, intent).setup().visible().get();
        LiveConfig.getInstance().setGroupId("group-12");
        content = new LinearLayout(room);
        content.setOrientation(LinearLayout.VERTICAL);
        room.setContentView(content);
    }

    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
    }

    private static void idle(long ms)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static UserModel user(String id, String nick)
    {
        final UserModel user = new UserModel();
        user.setUser_id(id);
        user.setNick_name(nick);
        return user;
    }

    private static CustomMsgPopMsg pop(String nick, String text)
    {
        final CustomMsgPopMsg msg = new CustomMsgPopMsg();
        msg.setSender(user("u-" + nick, nick));
        msg.setDesc(text);
        return msg;
    }

    @Test
    public void popMessagesShowInTheRoomOneAfterAnother()
    {
        final RoomPopMsgControlView control = new RoomPopMsgControlView(room, null);
        content.addView(control);
        idle(0);
        final ViewGroup popContainer = control.findViewById(R.id.ll_pop_container);
        final List<String> shown = new ArrayList<>();
        popContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener()
        {
            @Override
            public void onChildViewAdded(View parent, View child)
            {
                shown.add("+" + ((TextView) child.findViewById(R.id.tv_content)).getText());
            }

            @Override
            public void onChildViewRemoved(View parent, View child)
            {
                shown.add("-" + ((TextView) child.findViewById(R.id.tv_content)).getText());
            }
        });

        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), pop("Bob", "hello all"), "server", 0));
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), pop("Cy", "me too"), "server", 0));
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-99", FIMConversationType.Group), pop("Dee", "elsewhere"), "server", 0));
        idle(0);

        assertEquals(1, popContainer.getChildCount());
        assertEquals("Bob", ((TextView) popContainer.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());

        // each runs 8 s across the room and leaves before the next comes
        idle(20000);
        assertEquals(Arrays.asList("+hello all", "-hello all", "+me too", "-me too"), shown);
    }

    @Test
    public void aViewerJoiningShowsTheirNameAndLeaves()
    {
        final RoomViewerJoinNormalControlView control = new RoomViewerJoinNormalControlView(room, null);
        content.addView(control);
        idle(0);

        final CustomMsgViewerJoin join = new CustomMsgViewerJoin();
        join.setSender(user("u5", "Eve"));
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), join, "server", 0));
        idle(0);
        assertEquals(1, control.getChildCount());
        final RoomViewerJoinNormalView banner = (RoomViewerJoinNormalView) control.getChildAt(0);
        assertEquals("Eve", ((TextView) banner.findViewById(R.id.tv_nickname)).getText().toString());
        idle(5000);
        assertEquals(0, control.getChildCount());
    }

    @Test
    public void aLargeGiftBannerRunsAndTellsItsTap()
    {
        final RoomLargeGiftInfoControlView control = new RoomLargeGiftInfoControlView(room, null);
        final CustomMsgLargeGift[] tapped = new CustomMsgLargeGift[1];
        control.setCallback(largeGift -> tapped[0] = largeGift);
        content.addView(control);
        idle(0);

        final CustomMsgLargeGift gift = new CustomMsgLargeGift();
        gift.setDesc("Bob sent a rocket to room 7");
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), gift, "server", 0));
        idle(0);

        final ViewGroup container = control.findViewById(R.id.fl_container_large_gift_info);
        final RoomLargeGiftInfoView banner = (RoomLargeGiftInfoView) container.getChildAt(0);
        assertEquals("Bob sent a rocket to room 7", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        banner.performClick();
        assertSame(gift, tapped[0]);
    }
}
