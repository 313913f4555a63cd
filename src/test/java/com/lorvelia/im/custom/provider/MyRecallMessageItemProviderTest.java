package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.im.TSDKIMKit;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A recall notice is bound by its provider in the message list. */
@RunWith(RobolectricTestRunner.class)
public class MyRecallMessageItemProviderTest {

    @Test
    public void noticeWithoutOperatorIsShownEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        TSDKIMKit.context = app;
        RongIM.init(app, "key");
        // No name provider: an earlier TSDKIMKit.init leaves the app's, which needs the contacts store.
        RongIM.setUserInfoProvider(null, false);
        RongIM.registerMessageType(RecallNotificationMessage.class);
        RongIM.registerMessageTemplate(new MyRecallMessageItemProvider());
        RongIMClient.connect("owner", null);
        RongIM.getInstance().sendMessage(Message.obtain("shop", Conversation.ConversationType.PRIVATE,
                new RecallNotificationMessage("{}".getBytes(StandardCharsets.UTF_8))), null, null, null);

        List<Message> latest = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "shop", 1);
        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(latest.get(0)));
        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("", ((TextView) row.findViewById(R.id.rc_msg)).getText().toString());
    }
}
