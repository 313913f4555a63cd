/*
 * Left-side gift row. After the shared gift-icon binding, it shows the message's to-side text in
 * the inherited tv_msg and forwards taps on the send-content area to the message click callback.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_gift_left")
public class IMChatGiftLeftViewHolder extends IMChatGiftViewHolder<IMChatGiftLeftViewHolder.ChatGiftLeftItem> {
    private View rl_send_content;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Only this left layout is looked up for this view. onBindData assumes onCreate has
        // already run, so the view is not null there.
        rl_send_content = findViewById(R.id.rl_send_content);
    }

    public IMChatGiftLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onBindData(int position, final ChatGiftLeftItem item)
    {
        super.onBindData(position, item);
        final CustomMsgPrivateGift model = (CustomMsgPrivateGift) item.getMessage().getData();
        // Left rows show getTo_msg, while right rows show getFrom_msg for the same message type.
        tv_msg.setText(model.getTo_msg());
        rl_send_content.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is replaced on each bind, so a recycled row reports its current
                // message.
                mCallbackHolderBase.get().onClickMessage(item.getMessage(), v);
            }
        });
    }

    public static class ChatGiftLeftItem extends IMChatViewHolder.ChatItem
    {

    }
}
