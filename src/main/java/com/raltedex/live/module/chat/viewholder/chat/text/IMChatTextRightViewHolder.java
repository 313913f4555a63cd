/*
 * Right-side counterpart of the left text holder: it uses the same IMChatTextViewHolder binding
 * with the right layout, while RightTextItem gives the adapter a separate item type that picks
 * this layout.
 */
package com.raltedex.live.module.chat.viewholder.chat.text;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

/**
 * 右边文字消息
 */
@ViewHolderLayout(layoutName = "chat_item_private_chat_text_right")
public class IMChatTextRightViewHolder extends IMChatTextViewHolder<IMChatTextRightViewHolder.RightTextItem>
{
    public IMChatTextRightViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class RightTextItem extends IMChatViewHolder.ChatItem
    {

    }
}
