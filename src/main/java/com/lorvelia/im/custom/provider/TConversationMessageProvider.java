/*
 * Replaces the default row for TextMessage, keeping the parent's binding and read-state display.
 * It recolors the text white for messages this side sent and black for received ones.
 */
package com.lorvelia.im.custom.provider;

import android.graphics.Color;
import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(
        messageContent = TextMessage.class,
        showReadState = true
)
public class TConversationMessageProvider extends TextMessageItemProvider {
    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        // The parent binds first, so the colors set below override whatever it applied.
        super.bindView(v, position, content, message);
        AutoLinkTextView textView = v.findViewById(android.R.id.text1);
        int messageContentTextColor = message.getMessageDirection() == Message.MessageDirection.SEND ?
                Color.WHITE : Color.BLACK;
        textView.setTextColor(messageContentTextColor);
        // Links get the same color as the body, so they don't stand out from it.
        textView.setLinkTextColor(messageContentTextColor);
    }
}
