/*
 * Pairs the URL-card binding inherited from IMChatUrlViewHolder with the left-side layout named in
 * the annotation, and types its rows with the empty ChatUrlLeftItem marker.
 */
package com.raltedex.live.module.chat.viewholder.chat.custom;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_custom_left")
public class IMChatUrlLeftViewHolder extends IMChatUrlViewHolder<IMChatUrlLeftViewHolder.ChatUrlLeftItem> {

    public IMChatUrlLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class ChatUrlLeftItem extends IMChatViewHolder.ChatItem
    {

    }
}
