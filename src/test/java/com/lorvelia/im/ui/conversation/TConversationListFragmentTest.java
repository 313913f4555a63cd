package com.lorvelia.im.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

/**
 * The app's conversation list with a group chat and a private chat; a row opens the app's chat screen and shows the
 * name that the app gives for the chat's IM id, and a private chat's row the other party's company; a message that
 * waited for the user comes in at sign-in, unread.
 */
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
    public void aChatShowsTheNameTheAccountServiceGivesForItsImId() throws Exception {
        MockWebServer server = new MockWebServer();
        // Every request is answered: the contact sync that setUp starts may come here first, and a queued answer taken by
        // it would leave the account request waiting.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"result\":[{\"accountId\":2002,\"accountType\":\"2\","
                        + "\"accountName\":\"Wang Gong\",\"supplierUserId\":\"" + bob + "\"}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        try {
            send(bob, Conversation.ConversationType.PRIVATE, me, "hello");
            ListView list = showList();

            // The kit asks the app who the id is; the app's answer comes once the account service has answered.
            for (int i = 0; i < 1500 && !"Wang Gong".equals(text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_title)); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                layout(list);
            }
            assertEquals("Wang Gong", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_title));
            String asked = server.takeRequest().getPath();
            if (asked.contains("imServiceApi/syncUserData")) asked = server.takeRequest().getPath();
            assertTrue(asked, asked.startsWith("/cgi/imd/account/info/get/batch/3rdparty"));
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }

    @Test
    public void aPrivateChatRowShowsTheOtherPartysCompanyAfterTheUserReplies() throws Exception {
        String jie = "listJie" + run;
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean isJie = request.getBody().readUtf8().contains(jie);
                return new MockResponse().setBody("{\"status\":200,\"result\":[{\"accountId\":" + (isJie ? 2003 : 2002)
                        + ",\"accountType\":\"2\",\"accountName\":\"" + (isJie ? "Jie" : "Lao Li") + "\",\"companyShortName\":\""
                        + (isJie ? "Wood Studio" : "Sunshine Decor") + "\",\"supplierUserId\":\"" + (isJie ? jie : bob) + "\"}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        try {
            send(jie, Conversation.ConversationType.PRIVATE, me, "plan ready");
            send(bob, Conversation.ConversationType.PRIVATE, me, "hello");
            send(me, Conversation.ConversationType.PRIVATE, jie, "thanks");
            ListView list = showList();

            // The company shows once the account service has named both parties and the rows are bound again.
            for (int i = 0; i < 1500 && !("Jie".equals(text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_title))
                    && "Lao Li".equals(text(list.getChildAt(1), io.rong.imkit.R.id.rc_conversation_title))); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                layout(list);
            }
            assertEquals("Lao Li", text(list.getChildAt(1), io.rong.imkit.R.id.rc_conversation_title));
            assertEquals("Wood Studio", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_sub_title));
            assertEquals("Sunshine Decor", text(list.getChildAt(1), io.rong.imkit.R.id.rc_conversation_sub_title));
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }

    @Test
    public void aMessageSentWhileTheUserWasAwayComesAtSignInWithItsUnreadCount() throws Exception {
        ListView list = showList();
        assertEquals(0, list.getAdapter().getCount());
        File waiting = File.createTempFile("chat", ".json");
        Files.write(waiting.toPath(), ("[{\"senderUserId\":\"" + bob + "\",\"content\":{\"content\":\"measure at 10\"}}]")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("chat.messages", waiting.getPath());
        try {
            // signing in again (as the app reconnects) hands on what waited, through the kit's receive events
            RongIMClient.connect(me, null);
            ShadowLooper.idleMainLooper();
            layout(list);

            assertEquals(1, list.getAdapter().getCount());
            assertEquals("measure at 10", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_content));
            assertEquals("1", text(list.getChildAt(0), io.rong.imkit.R.id.rc_unread_message));
        } finally {
            System.clearProperty("chat.messages");
            waiting.delete();
        }
    }

    private ListView showList() {
        RongIMClient.connect(me, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TConversationListFragment fragment = TConversationListFragment.createInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        ListView list = fragment.getView().findViewById(io.rong.imkit.R.id.rc_list);
        layout(list);
        return list;
    }

    private static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsBothConversationsNewestFirstAndOpensTheChat() {
        send(bob, Conversation.ConversationType.PRIVATE, me, "hello");
        send(me, Conversation.ConversationType.GROUP, group, "site visit at 9");
        send(bob, Conversation.ConversationType.GROUP, group, "see you there");

        ListView list = showList();

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(bob + ": see you there", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_content));
        assertEquals("1", text(list.getChildAt(0), io.rong.imkit.R.id.rc_unread_message));
        assertEquals("hello", text(list.getChildAt(1), io.rong.imkit.R.id.rc_conversation_content));

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TConversationActivity.class.getName(),
                list.getContext().getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals(bob, opened.getData().getQueryParameter("targetId"));
    }
}
