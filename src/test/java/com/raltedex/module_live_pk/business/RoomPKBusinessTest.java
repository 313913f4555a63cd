package com.raltedex.module_live_pk.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgPKFinish;
import com.raltedex.module_live_pk.immsg.CustomMsgPKResult;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.raltedex.module_live_pk.model.PKResultData;
import com.raltedex.module_live_pk.model.PKResultUserData;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import c.k.a.g.d_2;
import core.live.room.info.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RoomPKBusinessTest
{
    private final List<PKDuringData> during = new ArrayList<>();
    private final List<RoomPKBusiness.State> states = new ArrayList<>();
    private final List<Integer> shownResults = new ArrayList<>();

    private final RoomPKBusiness.PKDuringListener duringListener = during::add;
    private final RoomPKBusiness.StateListener stateListener = states::add;
    private final RoomPKBusiness.PKResultDisplayListener resultListener = shownResults::add;

    private RoomPKBusiness business;

    @Before
    public void setUp()
    {
        d_2.b().a(duringListener);
        d_2.b().a(stateListener);
        d_2.b().a(resultListener);
        business = new RoomPKBusiness("room");
        final UserModel me = new UserModel();
        me.setUser_id("me");
        UserManager.saveUser(me);
    }

    @After
    public void tearDown()
    {
        d_2.b().c(duringListener);
        d_2.b().c(stateListener);
        d_2.b().c(resultListener);
        UserManager.saveUser(null);
    }

    private static IMMessage message(CustomMsg msg, double timestamp)
    {
        msg.setTimestamp(timestamp);
        return new IMMessage(new FIMConversation("group-1", FIMConversationType.Group), msg, "server", 0);
    }

    private static CustomMsgPKDuring duringMsg(int myTicket, int otherTicket)
    {
        final PKDuringUserData my = new PKDuringUserData();
        my.setUser_id("me");
        my.setTicket(myTicket);
        final PKDuringUserData other = new PKDuringUserData();
        other.setUser_id("other");
        other.setTicket(otherTicket);
        final PKDuringData data = new PKDuringData();
        data.setFrom_user_info(my);
        data.setTo_user_info(other);
        final CustomMsgPKDuring msg = new CustomMsgPKDuring();
        msg.setData(data);
        return msg;
    }

    private static CustomMsgPKResult resultMsg(int myResult)
    {
        final PKResultUserData my = new PKResultUserData();
        my.setUser_id("me");
        my.setResult(myResult);
        final PKResultUserData other = new PKResultUserData();
        other.setUser_id("other");
        other.setResult(-myResult);
        final PKResultData data = new PKResultData();
        data.setFrom_user_info(other);
        data.setTo_user_info(my);
        final CustomMsgPKResult msg = new CustomMsgPKResult();
        msg.setData(data);
        return msg;
    }

    @Test
    public void scoreUpdateReachesListenersAndStartsThePK()
    {
        business.onReceiveMsg(message(duringMsg(120, 80), 10));

        assertEquals(RoomPKBusiness.State.PK, business.getState());
        assertEquals(1, during.size());
        assertEquals(120, during.get(0).getMyData("me").getTicket());
        assertEquals(80, during.get(0).getOtherData("me").getTicket());
    }

    @Test
    public void olderOrEqualMessagesAreDropped()
    {
        business.onReceiveMsg(message(duringMsg(1, 1), 10));
        business.onReceiveMsg(message(duringMsg(2, 2), 10));
        business.onReceiveMsg(message(duringMsg(3, 3), 9));
        business.onReceiveMsg(message(new CustomMsgPKFinish(), 5));

        assertEquals(1, during.size());
        assertEquals(RoomPKBusiness.State.PK, business.getState());
    }

    @Test
    public void resultIsTakenFromTheLoginUsersSideAndShownOnce()
    {
        business.onReceiveMsg(message(duringMsg(5, 9), 1));
        business.onReceiveMsg(message(resultMsg(-1), 2));
        business.onReceiveMsg(message(resultMsg(1), 3));

        assertEquals(RoomPKBusiness.State.PKResult, business.getState());
        assertEquals(Integer.valueOf(-1), business.getPkResult());
        assertEquals(1, shownResults.size());
        assertEquals(Integer.valueOf(-1), shownResults.get(0));
    }

    @Test
    public void aViewerOnNeitherSideGetsTheResultStateButNoResult()
    {
        final UserModel viewer = new UserModel();
        viewer.setUser_id("viewer");
        UserManager.saveUser(viewer);
        business.onReceiveMsg(message(resultMsg(1), 1));

        assertEquals(RoomPKBusiness.State.PKResult, business.getState());
        assertNull(business.getPkResult());
        assertEquals(0, shownResults.size());
    }

    @Test
    public void finishEndsTheRoundAndClearsTheResult()
    {
        business.onReceiveMsg(message(resultMsg(1), 1));
        business.onReceiveMsg(message(new CustomMsgPKFinish(), 2));

        assertEquals(RoomPKBusiness.State.None, business.getState());
        assertNull(business.getPkResult());
        assertEquals(RoomPKBusiness.State.None, states.get(states.size() - 1));
    }
}
