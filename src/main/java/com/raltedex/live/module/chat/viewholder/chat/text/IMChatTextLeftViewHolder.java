/*
 * Row holder for a text message drawn with the left-side layout. All binding comes from
 * IMChatTextViewHolder, and LeftTextItem exists only as the distinct item type that selects this
 * holder.
 */
package com.raltedex.live.module.chat.viewholder.chat.text;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_text_left")
public class IMChatTextLeftViewHolder extends IMChatTextViewHolder<IMChatTextLeftViewHolder.LeftTextItem>
{
    public IMChatTextLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class LeftTextItem extends IMChatViewHolder.ChatItem
    {

    }
}
