package com.lorvelia.im.ui.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.TSDKIMKit;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A message forwarded to a contact picked from the contact list reaches that contact's chat. */
@RunWith(RobolectricTestRunner.class)
public class TSharedConversationListActivityTest {

    @Test
    public void aMessageForwardedToAPickedContactReachesItsChat() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);
        RongIMClient.connect("forwarder", null);
        ArrayList<MessageContent> content = new ArrayList<>();
        content.add(TextMessage.obtain("量房时间改到十点"));
        ActivityController<TSharedConversationListActivity> page = Robolectric.buildActivity(TSharedConversationListActivity.class,
                new Intent(app, TSharedConversationListActivity.class)
                        .putExtra(TSharedConversationListActivity.FLAG_FORWARD_MSG, content)).setup();
        TContact contact = new TContact();
        contact.setId(101);
        contact.setSupplierUserId("forwardedTo");
        TSeledContactAdapter.CNT_SELS.add(contact);

        page.get().onActivityResult(0x01, Activity.RESULT_OK, null);
        // The page closes once every send was made.
        for (int i = 0; i < 1500 && !page.get().isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        List<Message> sent = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "forwardedTo", 1);
        // Its destroy empties the shared picks.
        page.pause().stop().destroy();

        assertEquals(1, sent.size());
        assertEquals("量房时间改到十点", ((TextMessage) sent.get(0).getContent()).getContent());
    }
}
