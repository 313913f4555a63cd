package com.raltedex.module_live_pk.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.immsg.CustomMsgAcceptPK;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgRejectPK;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import c.k.a.g.d_2;
import core.lib.common.im.IMManager;
import core.live.room.info.UserManager;
import stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class RoomCreatorPKBusinessTest
{
    private static final String TAG = "host-room";

    private final List<String> invites = new ArrayList<>();
    private final List<String> cancels = new ArrayList<>();
    private final List<PKDuringData> scores = new ArrayList<>();

    private final RoomCreatorPKBusiness.InvitePKListener inviteListener = new RoomCreatorPKBusiness.InvitePKListener()
    {
        @Override
        public void onInvitePK(CustomMsgInvitePK msg)
        {
            invites.add(msg.getSender().getUser_id());
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> clazz)
        {
            return TAG;
        }
    };
    private final RoomCreatorPKBusiness.CancelInviteListener cancelListener = new RoomCreatorPKBusiness.CancelInviteListener()
    {
        @Override
        public void onCancelInvite(CustomMsgCancelInvitePK msg)
        {
            cancels.add(msg.getSender().getUser_id());
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> clazz)
        {
            return TAG;
        }
    };
    private final RoomPKBusiness.PKDuringListener scoreListener = scores::add;

    private RoomCreatorPKBusiness business;

    @Before
    public void setUp()
    {
        d_2.b().a(inviteListener);
        d_2.b().a(cancelListener);
        d_2.b().a(scoreListener);
        final UserModel me = new UserModel();
        me.setUser_id("me");
        UserManager.saveUser(me);
        business = new RoomCreatorPKBusiness(TAG);
    }

    @After
    public void tearDown()
    {
        business.destroy();
        d_2.b().c(inviteListener);
        d_2.b().c(cancelListener);
        d_2.b().c(scoreListener);
        UserManager.saveUser(null);
    }

    private void receive(String peer, CustomMsg msg)
    {
        final UserModel sender = new UserModel();
        sender.setUser_id(peer);
        msg.setSender(sender);
        business.onReceiveMsg(new IMMessage(new FIMConversation(peer, FIMConversationType.C2C), msg, peer, 0));
    }

    private static String lastRejectTo(String peer)
    {
        String reason = null;
        for (IMMessage msg : IMManager.getInstance().getOutbox())
        {
            if (peer.equals(msg.getConversation().getPeer()) && msg.getData() instanceof CustomMsgRejectPK)
            {
                reason = ((CustomMsgRejectPK) msg.getData()).getMsg();
            }
        }
        return reason;
    }

    private static CustomMsgPKDuring score(int mine, int theirs)
    {
        final PKDuringUserData my = new PKDuringUserData();
        my.setUser_id("me");
        my.setTicket(mine);
        final PKDuringUserData other = new PKDuringUserData();
        other.setUser_id("hostA");
        other.setTicket(theirs);
        final PKDuringData data = new PKDuringData();
        data.setFrom_user_info(my);
        data.setTo_user_info(other);
        final CustomMsgPKDuring msg = new CustomMsgPKDuring();
        msg.setData(data);
        msg.setTimestamp(1);
        return msg;
    }

    @Test
    public void anInvitedHostsPKScoresArriveAndNewInvitesAreTurnedDownDuringIt()
    {
        receive("hostA", new CustomMsgInvitePK());
        assertEquals(RoomCreatorPKBusiness.InviteState.BeenInvited, business.getInviteState());
        assertEquals(1, invites.size());

        receive("group-1", score(300, 120));
        assertEquals(RoomPKBusiness.State.PK, business.getState());
        assertEquals(RoomCreatorPKBusiness.InviteState.None, business.getInviteState());
        assertEquals(300, scores.get(0).getMyData("me").getTicket());
        assertEquals(120, scores.get(0).getOtherData("me").getTicket());

        receive("hostB", new CustomMsgInvitePK());
        assertEquals(CustomMsgRejectPK.MSG_PK_DURING, lastRejectTo("hostB"));
        assertEquals(1, invites.size());
    }

    @Test
    public void aSecondInviteIsTurnedDownAndTheFirstInviterMayWithdraw()
    {
        receive("hostA", new CustomMsgInvitePK());
        receive("hostB", new CustomMsgInvitePK());
        assertEquals(CustomMsgRejectPK.MSG_PK_BEEN_INVITED, lastRejectTo("hostB"));

        // a withdrawal from someone else changes nothing
        receive("hostB", new CustomMsgCancelInvitePK());
        assertEquals(RoomCreatorPKBusiness.InviteState.BeenInvited, business.getInviteState());

        receive("hostA", new CustomMsgCancelInvitePK());
        assertEquals(RoomCreatorPKBusiness.InviteState.None, business.getInviteState());
        assertEquals(1, cancels.size());
        assertNull(lastRejectTo("hostA"));
    }

    @Test
    public void theInvitedHostsAcceptIsHandledOnce()
    {
        final List<String> accepted = new ArrayList<>();
        final RoomCreatorPKBusiness.InviteResponseListener responses = new RoomCreatorPKBusiness.InviteResponseListener()
        {
            @Override
            public void onInviteAccepted(UserModel other)
            {
                accepted.add(other.getUser_id());
            }

            @Override
            public void onInviteRejected(String info)
            {
            }

            @Override
            public Object getTagForStream(Class<? extends Stream> clazz)
            {
                return TAG;
            }
        };
        d_2.b().a(responses);
        final UserModel hostD = new UserModel();
        hostD.setUser_id("hostD");
        business.inviteUser(hostD);
        receive("hostD", new CustomMsgAcceptPK());
        d_2.b().c(responses);

        assertEquals(Arrays.asList("hostD"), accepted);
    }

    @Test
    public void rejectingTellsTheInviterAndFreesTheHost()
    {
        receive("hostC", new CustomMsgInvitePK());
        business.rejectPK();

        assertEquals(CustomMsgRejectPK.MSG_REJECT, lastRejectTo("hostC"));
        assertEquals(true, business.isIdle());
    }
}
