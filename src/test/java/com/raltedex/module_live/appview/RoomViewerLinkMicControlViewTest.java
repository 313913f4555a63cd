package com.raltedex.module_live.appview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicGroupView;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicPushView;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import core.lib.common.im.IMManager;
import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomViewerLinkMicControlViewTest
{
    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
        UserManager.saveUser(null);
    }

    private static void clickConfirm(Dialog dialog)
    {
        final ViewGroup confirmView = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) confirmView.getChildAt(2)).getChildAt(1).performClick();
    }

    @Test
    public void aViewerAsksTheAnchorAndOnceAcceptedPushesInTheLinkMic()
    {
        final UserModel me = new UserModel();
        me.setUser_id("micMe");
        UserManager.saveUser(me);
        final UserModel anchor = new UserModel();
        anchor.setUser_id("micAnchor");
        final Video_get_videoResponse.PodcastModel podcast = new Video_get_videoResponse.PodcastModel();
        podcast.setUser(anchor);
        final Video_get_videoResponse room = new Video_get_videoResponse();
        room.setPodcast(podcast);
        LiveConfig.getInstance().setRoomInfo(room);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomViewerLinkMicControlView view = new RoomViewerLinkMicControlView(activity, null);
        activity.setContentView(view);

        view.showLinkMicDialog();
        clickConfirm(ShadowDialog.getLatestDialog());
        boolean asked = false;
        for (IMMessage msg : IMManager.getInstance().getOutbox())
        {
            asked |= "micAnchor".equals(msg.getConversation().getPeer()) && msg.getData() instanceof CustomMsgApplyLinkMic;
        }
        assertTrue(asked);
        final Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        view.onReceiveMsg(new IMMessage(new FIMConversation("micAnchor", FIMConversationType.C2C), new CustomMsgAcceptLinkMic(), "micAnchor", 0));
        assertFalse(waiting.isShowing());
        assertTrue(view.getBusiness().isLinkMic());

        final CustomMsgData info = new Gson().fromJson("{\"data_type\":1,\"data\":{\"list_lianmai\":[{\"user_id\":\"micMe\","
                + "\"push_rtmp2\":\"rtmp://127.0.0.1/live/me\",\"layout_params\":{\"location_x\":0.7,\"location_y\":0.5,"
                + "\"image_width\":0.3,\"image_height\":0.3}}]}}", CustomMsgData.class);
        view.onReceiveMsg(new IMMessage(new FIMConversation("room", FIMConversationType.Group), info, "server", 0));
        View pushView = null;
        for (int i = 0; i < view.getChildCount(); i++)
        {
            if (view.getChildAt(i) instanceof RoomLinkMicGroupView)
            {
                pushView = ((ViewGroup) view.getChildAt(i)).getChildAt(0);
            }
        }
        assertTrue(pushView instanceof RoomLinkMicPushView);
    }
}
