package com.lorvelia.housekeeper.base.uniapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;

import app.toolkit.AppContext;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat mini-program's native chat calls: a group's messages read, sent and marked read; paging and recall. */
@RunWith(RobolectricTestRunner.class)
public class UniIMApiTest {
    private static int run;
    private final List<JSONObject> answers = new ArrayList<>();
    private final DCUniMPJSCallback callback = new DCUniMPJSCallback() {
        @Override
        public void invoke(Object data) {
            answers.add((JSONObject) data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            answers.add((JSONObject) data);
        }
    };
    private final UniIMApi api = new UniIMApi();
    private String me;
    private String bob;
    private String group;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        run++;
        me = "uniMe" + run;
        bob = "uniBob" + run;
        group = "uniGroup" + run;
    }

    private static void send(String from, String group, String text) {
        RongIMClient.connect(from, null);
        RongIM.getInstance().sendMessage(Message.obtain(group, Conversation.ConversationType.GROUP, TextMessage.obtain(text)),
                null, null, null);
    }

    /** The last answer to the action, as the mini-program gets it. */
    private JSONObject call(String action, JSONObject data) {
        answers.clear();
        JSONObject event = new JSONObject();
        event.put("action", action);
        event.put("data", data);
        api.onEventReceive("uni.imApi", "uni.imApi", event, callback);
        return answers.get(answers.size() - 1);
    }

    private JSONObject conversation() {
        JSONObject data = new JSONObject();
        data.put("targetId", group);
        return data;
    }

    private JSONObject text(String text) {
        JSONObject content = new JSONObject();
        content.put("content", text);
        JSONObject messageContent = new JSONObject();
        messageContent.put("objectName", "RC:TxtMsg");
        messageContent.put("content", content);
        JSONObject data = conversation();
        data.put("messageContent", messageContent);
        return data;
    }

    @Test
    public void readsSendsAndClearsTheGroupChat() {
        send(bob, group, "see you at 9");
        RongIMClient.connect(me, null);

        assertEquals(1, call("getUnreadCount", conversation()).getJSONObject("data").getIntValue("count"));
        JSONObject sent = call("sendMessage", text("on my way"));
        assertEquals(0, sent.getIntValue("code"));
        assertTrue(sent.getJSONObject("data").getIntValue("messageId") > 0);

        JSONObject latest = conversation();
        latest.put("count", 10);
        JSONArray list = call("getLatestMessages", latest).getJSONObject("data").getJSONArray("messageList");
        assertEquals(2, list.size());
        assertEquals("on my way", list.getJSONObject(0).getJSONObject("content").getString("content"));
        assertEquals(Message.MessageDirection.SEND.getValue(), list.getJSONObject(0).getIntValue("messageDirection"));
        assertEquals("see you at 9", list.getJSONObject(1).getJSONObject("content").getString("content"));
        assertEquals(bob, list.getJSONObject(1).getString("senderUserId"));

        call("clearMessagesUnreadStatus", conversation());
        assertEquals(0, call("getUnreadCount", conversation()).getJSONObject("data").getIntValue("count"));
    }

    @Test
    public void pagesBackFromABaseMessageRecallsOnlyOwnMessagesAndRefusesUnknownIds() {
        send(bob, group, "first");
        send(bob, group, "second");
        RongIMClient.connect(me, null);
        int mine = call("sendMessage", text("third")).getJSONObject("data").getIntValue("messageId");

        JSONObject page = conversation();
        page.put("messageId", mine);
        page.put("count", 1);
        page.put("isForward", true);
        JSONArray older = call("getHistoryMessagesByBaseMessageId", page).getJSONObject("data").getJSONArray("messageList");
        assertEquals(1, older.size());
        assertEquals("second", older.getJSONObject(0).getJSONObject("content").getString("content"));

        JSONObject recall = new JSONObject();
        recall.put("messageId", older.getJSONObject(0).getIntValue("messageId"));
        assertNotEquals(0, call("recallMessage", recall).getIntValue("code"));
        recall.put("messageId", mine);
        assertEquals(0, call("recallMessage", recall).getIntValue("code"));
        JSONObject byId = new JSONObject();
        byId.put("messageId", mine);
        assertEquals("RC:RcNtf", call("getMessageById", byId).getJSONObject("data").getJSONObject("message").getString("objectName"));

        byId.put("messageId", 987654);
        assertNotEquals(0, call("getMessageById", byId).getIntValue("code"));
    }
}
