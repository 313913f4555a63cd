/*
 * Right-side gift row. On top of the shared gift icon, it fills tv_msg with the from-side text and
 * a separate score view, and it sets no click listener of its own.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_gift_right")
public class IMChatGiftRightViewHolder extends IMChatGiftViewHolder<IMChatGiftRightViewHolder.ChatGiftRightItem> {
    public TextView tv_score;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Looked up after super.onCreate, so the base views are already cached.
        tv_score = (TextView) findViewById(R.id.tv_score);
    }

    public IMChatGiftRightViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onBindData(int position, ChatGiftRightItem item)
    {
        super.onBindData(position, item);
        // A wrong data type has already thrown in super.onBindData before this cast is reached.
        CustomMsgPrivateGift model = (CustomMsgPrivateGift) item.getMessage().getData();
        tv_msg.setText(model.getFrom_msg());
        tv_score.setText(model.getFrom_score());
    }

    public static class ChatGiftRightItem extends IMChatViewHolder.ChatItem
    {

    }
}
