package com.lorvelia.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A private chat opened with a source record but no company id opens the chat with that target. */
@RunWith(RobolectricTestRunner.class)
public class IMRouterTest {

    @Test
    public void aPrivateChatWithASourceAndNoCompanyOpensTheChat() {
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();

        IMRouter.startPrivateChat(card, "w21", "王工", null, false, null, new TRecordMessageSourceDTO());

        Uri chat = shadowOf(card).getNextStartedActivity().getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("w21", chat.getQueryParameter("targetId"));
    }
}
