package com.raltedex.live.module.chat.viewholder.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateUrl;
import com.raltedex.live.module.chat.viewholder.chat.custom.IMChatUrlLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.text.IMChatTextRightViewHolder;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class IMChatViewHolderTest
{
    private View inflate(int layout)
    {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, new FrameLayout(RuntimeEnvironment.getApplication()), false);
    }

    @Test
    public void longClickOnASentTextReachesTheCallback()
    {
        final CustomMsgPrivateText text = new CustomMsgPrivateText();
        text.setText("hello room");
        final IMMessage sent = IMManager.getInstance().sendPrivateMsg("42", text, null);
        assertEquals(20, sent.getDataType());

        final IMChatTextRightViewHolder holder = new IMChatTextRightViewHolder(inflate(R.layout.chat_item_private_chat_text_right));
        final List<Object> pressed = new ArrayList<>();
        final com.sd.lib.holder.proxy.b_2<IMChatViewHolder.MessageCallback> adapterCallbacks =
                new com.sd.lib.holder.proxy.b_2<>(IMChatViewHolder.MessageCallback.class);
        adapterCallbacks.set(new Callbacks(pressed));
        holder.mCallbackHolderBase.a(adapterCallbacks);
        holder.onCreate();
        holder.onBindData(0, (IMChatTextRightViewHolder.RightTextItem) new IMChatTextRightViewHolder.RightTextItem().setMessage(sent));

        holder.findViewById(R.id.ll_content).performLongClick();
        assertEquals(1, pressed.size());
        assertSame(sent, pressed.get(0));
    }

    @Test
    public void urlMessageShowsTitleAndSeenCount()
    {
        final ChatUrlMsgModel model = new ChatUrlMsgModel();
        model.setTitle("Red scarf");
        model.setSeen_num("12 seen");
        final CustomMsgPrivateUrl url = new CustomMsgPrivateUrl();
        url.setCustomMsg(model);
        final IMMessage sent = IMManager.getInstance().sendPrivateMsg("42", url, null);

        final IMChatUrlLeftViewHolder holder = new IMChatUrlLeftViewHolder(inflate(R.layout.chat_item_private_chat_custom_left));
        holder.onCreate();
        holder.onBindData(0, (IMChatUrlLeftViewHolder.ChatUrlLeftItem) new IMChatUrlLeftViewHolder.ChatUrlLeftItem().setMessage(sent));

        assertEquals("Red scarf", ((TextView) holder.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12 seen", ((TextView) holder.findViewById(R.id.tv_desc)).getText().toString());
    }

    private static final class Callbacks implements IMChatViewHolder.MessageCallback
    {
        private final List<Object> pressed;

        Callbacks(List<Object> pressed)
        {
            this.pressed = pressed;
        }

        @Override
        public void onMessageLongClick(IMMessage message, View view)
        {
            pressed.add(message);
        }

        @Override
        public void onClickMessage(b_2 message, View view)
        {
        }

        @Override
        public void onLongClickMessage(b_2 message, View view)
        {
        }
    }
}
