package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TCardTextMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** A name card (style one) in the chat: bound, summarised, and a tap opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class TCommonMsgOneMsgProviderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RongIM.init(app, "key");
        RongIM.registerMessageType(TCardTextMsg.class);
        RongIM.registerMessageTemplate(new TCommonMsgOneMsgProvider());
        RongIMClient.connect("designer", null);
    }

    private Message send(String json) {
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                new TCardTextMsg(json.getBytes(StandardCharsets.UTF_8))), null, null, null);
        return RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "owner", 1).get(0);
    }

    @Test
    public void tappingTheCardOpensItsPage() {
        Message message = send("{\"msgType\":2,\"title\":\"Plan\",\"customInfo\":\"<i>ready</i>\",\"extra\":{\"url\":\"https://example.com/plan\"}}");
        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(message));
        View row = adapter.getView(0, null, new FrameLayout(app));
        TextView title = row.findViewById(R.id.im_custom_title);
        assertEquals("Plan", title.getText().toString());
        assertEquals("<i>ready</i>", ((TextView) row.findViewById(R.id.im_custom_content)).getText().toString());

        ((View) title.getParent()).performClick();
        Intent toRouter = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(IMRouter.class.getName(), toRouter.getComponent().getClassName());

        ActivityController<IMRouter> router = Robolectric.buildActivity(IMRouter.class, toRouter).create();
        Intent page = Shadows.shadowOf(router.get()).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("io.rong.imkit.intent.action.webview", page.getAction());
        assertEquals("https://example.com/plan", page.getStringExtra("url"));
        assertTrue(router.get().isFinishing());
    }

    @Test
    public void caseCardsAreSummarisedByKindOthersByText() {
        TCommonMsgOneMsgProvider provider = (TCommonMsgOneMsgProvider) RongContext.getInstance().getMessageTemplate(TCardTextMsg.class);
        TCardTextMsg caseCard = (TCardTextMsg) send("{\"msgType\":5,\"customInfo\":\"three rooms\"}").getContent();
        TCardTextMsg textCard = (TCardTextMsg) send("{\"msgType\":1,\"customInfo\":\"three rooms\"}").getContent();
        assertEquals("[装修案例]", provider.getContentSummary(caseCard).toString());
        assertEquals("three rooms", provider.getContentSummary(textCard).toString());
    }
}
