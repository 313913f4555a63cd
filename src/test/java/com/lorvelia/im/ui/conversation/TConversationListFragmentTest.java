package com.lorvelia.im.ui.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.ui.chat.TConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The app's conversation list with a group chat and a private chat; a row opens the app's chat screen. */
@RunWith(RobolectricTestRunner.class)
public class TConversationListFragmentTest {
    private static int run;
    private String me;
    private String bob;
    private String group;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        run++;
        // The chat server's stand-in is one for the JVM and shows a group to everyone: other tests' groups would
        // be in this list too.
        ReflectionHelpers.<List<?>>getField(MessageStore.get(), "records").clear();
        me = "listOwner" + run;
        bob = "listBob" + run;
        group = "listGroup" + run;
    }

    private static void send(String from, Conversation.ConversationType type, String to, String text) {
        RongIMClient.connect(from, null);
        RongIM.getInstance().sendMessage(Message.obtain(to, type, TextMessage.obtain(text)), null, null, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBothConversationsNewestFirstAndOpensTheChat() {
        send(bob, Conversation.ConversationType.PRIVATE, me, "hello");
        send(me, Conversation.ConversationType.GROUP, group, "site visit at 9");
        send(bob, Conversation.ConversationType.GROUP, group, "see you there");

        RongIMClient.connect(me, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TConversationListFragment fragment = TConversationListFragment.createInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        ListView list = fragment.getView().findViewById(io.rong.imkit.R.id.rc_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(bob + ": see you there", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_content));
        assertEquals("1", text(list.getChildAt(0), io.rong.imkit.R.id.rc_unread_message));
        assertEquals("hello", text(list.getChildAt(1), io.rong.imkit.R.id.rc_conversation_content));

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TConversationActivity.class.getName(),
                activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals(bob, opened.getData().getQueryParameter("targetId"));
    }
}
