/*
 * Pairs the image binding inherited from IMChatImageViewHolder with the left-side layout named in
 * the annotation, and types its rows with the empty ChatImageLeftItem marker.
 */
package com.raltedex.live.module.chat.viewholder.chat.image;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_image_left")
public class IMChatImageLeftViewHolder extends IMChatImageViewHolder<IMChatImageLeftViewHolder.ChatImageLeftItem> {
    public IMChatImageLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class ChatImageLeftItem extends IMChatViewHolder.ChatItem
    {
    }
}
