package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.activity.LiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import core.lib.common.im.IMManager;
import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomMsgViewTest
{
    private LiveActivity room;
    private RoomMsgView msgView;

    private void enterRoom()
    {
        final UserModel me = new UserModel();
        me.setUser_id("u1");
        me.setNick_name("Ann");
        UserManager.saveUser(me);
        final Intent intent = new Intent().putExtra(LiveActivity.EXTRA_ROOM_ID, 12);
        room = Robolectric.buildActivity(LiveActivity.class, intent).setup().visible().get();
        LiveConfig.getInstance().setGroupId("group-12");
        msgView = new RoomMsgView(room, null);
        room.setContentView(msgView);
    }

    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
        UserManager.saveUser(null);
    }

    private static CustomMsgText text(String s)
    {
        final CustomMsgText msg = new CustomMsgText();
        msg.setText(s);
        return msg;
    }

    private RecyclerView list()
    {
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = (RecyclerView) msgView.findViewById(R.id.lv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
        return list;
    }

    @Test
    public void chatTheIMCantTakeIsNotListedAndStaysInTheInput()
    {
        enterRoom();
        final RoomSendMsgView input = new RoomSendMsgView(room, null);
        msgView.addView(input);
        ((EditText) input.findViewById(R.id.et_content)).setText("hello room");
        input.findViewById(R.id.tv_send).performClick();

        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("hello room", ((EditText) input.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void onlyThisRoomsChatIsListed()
    {
        enterRoom();
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-99", FIMConversationType.Group), text("other room"), "server", 0));
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), new CustomMsgPrivateText(), "server", 0));

        assertEquals(0, list().getAdapter().getItemCount());
    }
}
