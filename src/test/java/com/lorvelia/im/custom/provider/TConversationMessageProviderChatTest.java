package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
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
import org.robolectric.shadows.ShadowLooper;

/** A one-to-one chat: earlier messages in order, a typed text sent and listed last, unread cleared. */
@RunWith(RobolectricTestRunner.class)
public class TConversationMessageProviderChatTest {
    private static int run;
    private String me;
    private String bob;

    @Before
    public void setUp() {
        RongIM.init(RuntimeEnvironment.getApplication(), "key");
        RongIM.registerMessageType(TextMessage.class);
        RongIM.registerMessageTemplate(new TConversationMessageProvider());
        run++;
        me = "me" + run;
        bob = "bob" + run;
    }

    private static void send(String from, String to, String text) {
        RongIMClient.connect(from, null);
        RongIM.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null);
    }

    private ConversationFragment open() {
        RongIMClient.connect(me, null);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setUri(Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private").appendQueryParameter("targetId", bob).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static String textAt(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void typedTextIsSentAndListedAfterTheEarlierMessages() {
        send(bob, me, "first");
        send(me, bob, "second");
        send(bob, me, "third");

        ConversationFragment fragment = open();
        ListView list = fragment.getView().findViewById(io.rong.imkit.R.id.rc_list);
        assertEquals(3, fragment.getMessageAdapter().getCount());
        assertEquals("first", ((TextMessage) fragment.getMessageAdapter().getItem(0).getContent()).getContent());
        assertEquals("third", ((TextMessage) fragment.getMessageAdapter().getItem(2).getContent()).getContent());
        assertEquals(0, (int) unread());

        EditText input = fragment.getView().findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText("fourth");
        fragment.getView().findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(4, fragment.getMessageAdapter().getCount());
        int headers = list.getHeaderViewsCount();
        assertEquals("fourth", textAt(list, headers + 3));
        assertEquals("", input.getText().toString());
        Message last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        assertEquals(Message.MessageDirection.SEND, last.getMessageDirection());
        assertEquals(Message.SentStatus.SENT, last.getSentStatus());
    }

    private Integer unread() {
        final Integer[] count = new Integer[1];
        RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, bob, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                count[0] = value;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return count[0];
    }
}
