package com.lorvelia.housekeeper.newmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The design chats list shows only the group chats whose ids it is given, and closes with none. */
@RunWith(RobolectricTestRunner.class)
public class TFilterGroupConversationListActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
    }

    private static void send(String from, Conversation.ConversationType type, String to, String text) {
        RongIMClient.connect(from, null);
        RongIM.getInstance().sendMessage(Message.obtain(to, type, TextMessage.obtain(text)), null, null, null);
    }

    @Test
    public void showsOnlyTheGivenGroups() {
        send("designOwner", Conversation.ConversationType.GROUP, "siteGroup", "site visit at 9");
        send("designOwner", Conversation.ConversationType.GROUP, "otherGroup", "other group");
        send("designBob", Conversation.ConversationType.PRIVATE, "designOwner", "hello");
        RongIMClient.connect("designOwner", null);

        ArrayList<String> ids = new ArrayList<>();
        ids.add("siteGroup");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TFilterGroupConversationListActivity.class)
                .putStringArrayListExtra("targetIdList", ids);
        TFilterGroupConversationListActivity activity =
                Robolectric.buildActivity(TFilterGroupConversationListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(io.rong.imkit.R.id.rc_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("designOwner: site visit at 9", ((TextView) list.getChildAt(0)
                .findViewById(io.rong.imkit.R.id.rc_conversation_content)).getText().toString());

        TFilterGroupConversationListActivity empty = Robolectric.buildActivity(TFilterGroupConversationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TFilterGroupConversationListActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }
}
