package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TSystemMsg;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

/** The conversation list of a user with a system notice, after the IM kit is started: its row bound by the app's provider. */
@RunWith(RobolectricTestRunner.class)
public class MySystemConversationProviderTest {
    private static int run;
    private String me;
    private String notices;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        run++;
        me = "owner" + run;
        notices = "notices" + run;
    }

    private static void send(String from, Conversation.ConversationType type, String to, io.rong.imlib.model.MessageContent content) {
        RongIMClient.connect(from, null);
        RongIM.getInstance().sendMessage(Message.obtain(to, type, content), null, null, null);
    }

    private static TSystemMsg notice(String subject, String des) {
        String content = "{\\\"subject\\\":\\\"" + subject + "\\\",\\\"des\\\":\\\"" + des + "\\\"}";
        return new TSystemMsg(("{\"msgType\":1,\"content\":\"" + content + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private ListView openList() {
        RongIMClient.connect(me, null);
        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setUri(Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false").build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        ListView list = fragment.getView().findViewById(io.rong.imkit.R.id.rc_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSystemNoticeRowShowsItsSubjectAndText() {
        send(notices, Conversation.ConversationType.SYSTEM, me, notice("Visit", "Site visit at 9"));

        ListView list = openList();
        assertEquals("[Visit]Site visit at 9", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_content));
    }

    @Test
    public void aNoticeWithADollarCodeKeepsItsText() {
        send(notices, Conversation.ConversationType.SYSTEM, me, notice("Price", "[/u24]120"));

        ListView list = openList();
        assertEquals("[Price]$120", text(list.getChildAt(0), io.rong.imkit.R.id.rc_conversation_content));
    }
}
