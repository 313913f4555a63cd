package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TCommonMsgTwo;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A card message that another user sends, stored, read back and bound by its provider. */
@RunWith(RobolectricTestRunner.class)
public class TCommonMsgTwoProviderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RongIM.init(app, "key");
        RongIM.registerMessageType(TCommonMsgTwo.class);
        RongIM.registerMessageTemplate(new TCommonMsgTwoProvider());
    }

    private static TCommonMsgTwo card(String json) {
        return new TCommonMsgTwo(json.getBytes(StandardCharsets.UTF_8));
    }

    private View bindLatest(String from) {
        List<Message> latest = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, from, 1);
        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(latest.get(0)));
        return adapter.getView(0, null, new FrameLayout(app));
    }

    @Test
    public void receivedCardShowsItsFieldsAndOpensItsPage() {
        RongIMClient.connect("shop", null);
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                card("{\"msgType\":1,\"title\":\"Quote\",\"customInfo\":\"<b>3</b> rooms\",\"source\":\"Studio\","
                        + "\"converInfo\":\"\",\"coverUrl\":\"https://img.example/c.png\",\"url\":\"https://example.com/q\"}")),
                null, null, null);
        RongIMClient.connect("owner", null);

        View row = bindLatest("shop");
        TextView title = row.findViewById(R.id.im_custom_title);
        TextView content = row.findViewById(R.id.im_custom_content);
        TextView coverTitle = row.findViewById(R.id.im_custom_cover_title);
        assertEquals("Quote", title.getText().toString());
        assertEquals("3 rooms", content.getText().toString());
        assertEquals("Studio", ((TextView) row.findViewById(R.id.im_custom_source)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_cover).getVisibility());
        assertEquals(View.GONE, coverTitle.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(io.rong.imkit.R.id.rc_left).getVisibility());

        ((View) title.getParent()).performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("io.rong.imkit.intent.action.webview", opened.getAction());
        assertEquals("https://example.com/q", opened.getStringExtra("url"));
    }

    @Test
    public void cardWithoutTitleOrCoverHidesThem() {
        RongIMClient.connect("owner", null);
        RongIM.getInstance().sendMessage(Message.obtain("shop", Conversation.ConversationType.PRIVATE,
                card("{\"msgType\":1,\"customInfo\":\"hello\"}")), null, null, null);

        View row = bindLatest("shop");
        assertEquals(View.GONE, row.findViewById(R.id.im_custom_title).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_cover).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.im_custom_source).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(io.rong.imkit.R.id.rc_right).getVisibility());
    }
}
