package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A text message in the chat list, bound by the app's own text provider. */
@RunWith(RobolectricTestRunner.class)
public class TConversationMessageProviderTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.init(app, "key");
        RongIM.registerMessageType(TextMessage.class);
        RongIM.registerMessageTemplate(new TConversationMessageProvider());
    }

    private TextView bind(Message message) {
        MessageListAdapter adapter = new MessageListAdapter(RongContext.getInstance());
        adapter.add(UIMessage.obtain(message));
        View row = adapter.getView(0, null, new FrameLayout(RongContext.getInstance()));
        return row.findViewById(android.R.id.text1);
    }

    @Test
    public void sentAndReceivedTextIsBoundInItsBubbleColour() {
        RongIMClient.connect("bob", null);
        RongIM.getInstance().sendMessage(Message.obtain("alice", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("see www.example.com")), null, null, null);
        RongIMClient.connect("alice", null);
        RongIM.getInstance().sendMessage(Message.obtain("bob", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("ok")), null, null, null);

        List<Message> latest = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "bob", 10);
        TextView mine = bind(latest.get(0));
        TextView theirs = bind(latest.get(1));

        assertEquals("ok", mine.getText().toString());
        assertEquals(Color.WHITE, mine.getCurrentTextColor());
        assertEquals("see www.example.com", theirs.getText().toString());
        assertEquals(Color.BLACK, theirs.getCurrentTextColor());
        assertEquals(Color.BLACK, theirs.getLinkTextColors().getDefaultColor());
    }
}
