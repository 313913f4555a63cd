package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.activity.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomGiftPlayViewTest
{
    private RoomGiftPlayView giftView;

    @Before
    public void enterRoomAsAudience()
    {
        final Intent intent = new Intent().putExtra(LiveActivity.EXTRA_ROOM_ID, 12);
        final LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().visible().get();
        LiveConfig.getInstance().setGroupId("group-12");
        giftView = new RoomGiftPlayView(room, null);
        room.setContentView(giftView);
        idle(0);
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

    private static void sendGift(String group, String userId, String nick, int propId, int showNum, String animType)
    {
        final CustomMsgGift gift = new Gson().fromJson("{\"prop_id\":" + propId + ",\"show_num\":" + showNum
                + ",\"desc\":\"sent gift " + propId + "\",\"anim_type\":\"" + animType + "\"}", CustomMsgGift.class);
        final UserModel sender = new UserModel();
        sender.setUser_id(userId);
        sender.setNick_name(nick);
        gift.setSender(sender);
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation(group, FIMConversationType.Group), gift, "server", 0));
    }

    private View row(int id)
    {
        return giftView.findViewById(id);
    }

    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void giftReceivedInTheRoomShowsInItsGiftRow()
    {
        sendGift("group-12", "u2", "Bob", 5, 1, "");
        idle(500);

        final View row = row(R.id.view_gift_play0);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Bob", text(row, R.id.tv_nickname));
        assertEquals("sent gift 5", text(row, R.id.tv_content));
        assertEquals(View.INVISIBLE, row(R.id.view_gift_play1).getVisibility());

        // it leaves once its count has shown for a while
        idle(4000);
        assertEquals(View.INVISIBLE, row.getVisibility());
    }

    @Test
    public void aRowThatLeftShowsTheNextGiftInItsPlace()
    {
        sendGift("group-12", "u2", "Bob", 5, 1, "");
        idle(4000);
        sendGift("group-12", "u3", "Cy", 6, 1, "");
        idle(500);

        final View row = row(R.id.view_gift_play0);
        assertEquals("Cy", text(row, R.id.tv_nickname));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(1f, row.getAlpha(), 0f);
        assertEquals(0f, row.getTranslationY(), 0f);
    }

    @Test
    public void aRunOfOneGiftCountsUpInItsRowAndOtherGiftsTakeTheOtherRow()
    {
        sendGift("group-12", "u2", "Bob", 5, 1, "");
        idle(1200);
        sendGift("group-12", "u2", "Bob", 5, 3, "");
        sendGift("group-12", "u3", "Cy", 5, 1, "");
        idle(400);

        final View first = row(R.id.view_gift_play0);
        final View second = row(R.id.view_gift_play1);
        assertEquals("Bob", text(first, R.id.tv_nickname));
        assertEquals("3", text(first, R.id.tv_gift_number));
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("Cy", text(second, R.id.tv_nickname));
    }

    @Test
    public void animatedGiftsAndOtherRoomsGiftsStayOutOfTheRows()
    {
        sendGift("group-12", "u2", "Bob", 7, 1, "plane1");
        sendGift("group-99", "u3", "Cy", 5, 1, "");
        idle(1000);

        assertEquals(View.INVISIBLE, row(R.id.view_gift_play0).getVisibility());
        assertEquals(View.INVISIBLE, row(R.id.view_gift_play1).getVisibility());
        assertNull(((com.raltedex.live.view.LiveGiftPlayView) row(R.id.view_gift_play0)).getMsg());
    }
}
