package com.lorvelia.im.custom.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TDecorationQuotation;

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

/** A quotation card in the chat, bound by its provider. */
@RunWith(RobolectricTestRunner.class)
public class TDecorationQuotationMsgProviderTest {

    @Test
    public void twoTierQuotationShowsItsTabsAndAmounts() {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.init(app, "key");
        RongIM.registerMessageType(TDecorationQuotation.class);
        RongIM.registerMessageTemplate(new TDecorationQuotationMsgProvider());
        RongIMClient.connect("designer", null);
        String tiers = "{\"1\":{\"title\":\"简约\",\"totalPrice\":50000,\"manualPrice\":10000,\"detail\":[{\"title\":\"人工\",\"list\":[]}]},"
                + "\"2\":{\"title\":\"精致\",\"totalPrice\":80000,\"manualPrice\":5000,\"detail\":[{\"title\":\"人工\",\"list\":[]}]}}";
        String json = "{\"title\":\"报价\",\"bizObj\":{\"customInfo\":" + org.json.JSONObject.quote(tiers) + "}}";
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                new TDecorationQuotation(json.getBytes(StandardCharsets.UTF_8))), null, null, null);

        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "owner", 1).get(0)));
        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("简约5.00万", ((TextView) row.findViewById(R.id.decoration_simple)).getText().toString());
        assertEquals("精致", ((TextView) row.findViewById(R.id.decoration_delicate)).getText().toString());
        assertEquals("0.50万", ((TextView) row.findViewById(R.id.decoration_artificial)).getText().toString());
    }
}
