package com.lorvelia.im.custom.provider.design;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TInvitePhoneMsg;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.tianeye.Tianeye;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A designer's request for the owner's phone number, in a chat whose group is not loaded. */
@RunWith(RobolectricTestRunner.class)
public class TInvitePhoneMsgProviderTest {

    @Test
    public void agreeingWithoutAGroupIsNotKeptAsAgreed() {
        Application app = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(app);
        }
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TConversationFragment chat = new TConversationFragment();
        IChatProvider.setIChat((IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[]{IChat.class},
                (proxy, method, args) -> "getTConversationFragment".equals(method.getName()) ? chat : null));
        RongIMClient.connect("designer", null);
        String json = "{\"bizObj\":{\"title\":\"交换电话\",\"content\":\"设计师想获取你的电话\"}}";
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                new TInvitePhoneMsg(json.getBytes(StandardCharsets.UTF_8))), null, null, null);
        Message message = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "owner", 1).get(0);
        MessageListAdapter adapter = new MessageListAdapter(app);
        adapter.add(UIMessage.obtain(message));
        View row = adapter.getView(0, null, new FrameLayout(app));

        row.findViewById(R.id.btn_agree).performClick();
        adapter.getView(0, row, new FrameLayout(app));
        assertEquals("同意", ((TextView) row.findViewById(R.id.btn_agree)).getText().toString());
    }
}
