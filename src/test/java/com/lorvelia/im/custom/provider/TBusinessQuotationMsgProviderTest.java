package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TBusinesQuotationMsg;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** A business quotation card in the chat, bound by its provider. */
@RunWith(RobolectricTestRunner.class)
public class TBusinessQuotationMsgProviderTest {

    @Test
    public void quotationWithoutTitleIsShownWithAnEmptyTitle() {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.init(app, "key");
        RongIM.registerMessageType(TBusinesQuotationMsg.class);
        RongIM.registerMessageTemplate(new TBusinessQuotationMsgProvider());
        RongIMClient.connect("designer", null);
        String json = "{\"bizObj\":{\"customInfo\":\"[{\\\"key\\\":\\\"面积\\\",\\\"value\\\":\\\"90\\\"}]\"}}";
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                new TBusinesQuotationMsg(json.getBytes(StandardCharsets.UTF_8))), null, null, null);

        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "owner", 1).get(0)));
        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout body = row.findViewById(R.id.ll_body);
        assertEquals("面积：90", ((TextView) body.getChildAt(0)).getText().toString());
    }
}
