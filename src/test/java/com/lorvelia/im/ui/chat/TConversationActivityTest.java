package com.lorvelia.im.ui.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.EditText;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;

import io.rong.imkit.RongIM;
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

/** The app's chat screen, opened as the conversation list opens it: a typed text is sent and listed last. */
@RunWith(RobolectricTestRunner.class)
public class TConversationActivityTest {
    private static int run;
    private String me;
    private String bob;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);
        run++;
        me = "chatOwner" + run;
        bob = "chatBob" + run;
    }

    @Test
    public void typedTextIsSentAndListedAfterTheEarlierOne() {
        RongIMClient.connect(bob, null);
        RongIM.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hello")), null, null, null);
        RongIMClient.connect(me, null);

        Uri uri = Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private").appendQueryParameter("targetId", bob).build();
        TConversationActivity activity = Robolectric.buildActivity(TConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        ShadowLooper.idleMainLooper();
        TConversationFragment fragment = (TConversationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.conversation_content);
        assertEquals(1, fragment.getMessageAdapter().getCount());

        EditText input = fragment.getView().findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText("see you at 9");
        fragment.getView().findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        // The screen first asks (off the main thread) whether the text is a card link; a plain text
        // then goes out as text.
        for (int i = 0; i < 200 && fragment.getMessageAdapter().getCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            SystemClock.sleep(10);
        }

        assertEquals(2, fragment.getMessageAdapter().getCount());
        assertEquals("see you at 9", ((TextMessage) fragment.getMessageAdapter().getItem(1).getContent()).getContent());
        Message last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        assertEquals(Message.MessageDirection.SEND, last.getMessageDirection());
        assertEquals("see you at 9", ((TextMessage) last.getContent()).getContent());
    }
}
