/*
 * Pairs the image binding inherited from IMChatImageViewHolder with the right-side layout named in
 * the annotation, and types its rows with the empty ChatImageRightItem marker.
 */
package com.raltedex.live.module.chat.viewholder.chat.image;

import android.view.View;

import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_image_right")
public class IMChatImageRightViewHolder extends IMChatImageViewHolder<IMChatImageRightViewHolder.ChatImageRightItem> {
    public IMChatImageRightViewHolder(View itemView)
    {
        super(itemView);
    }

    public static class ChatImageRightItem extends IMChatViewHolder.ChatItem
    {
    }
}
