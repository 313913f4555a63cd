/*
 * Left-side voice message row. It supplies the left-facing animated and static play icons that
 * IMChatVoiceViewHolder switches between, and LeftVoiceItem is the item type that maps to this
 * layout.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

@ViewHolderLayout(layoutName = "chat_item_private_chat_voice_left")
public class IMChatVoiceLeftViewHolder extends IMChatVoiceViewHolder<IMChatVoiceLeftViewHolder.LeftVoiceItem>
{

    public IMChatVoiceLeftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected int getVoiceGifRes()
    {
        // This resource is decoded lazily into a GifDrawable only when this row's voice is the one
        // playing.
        return R.drawable.chat_ic_voice_play_left_gif;
    }

    @Override
    protected int getVoiceStaticRes()
    {
        return R.drawable.chat_ic_voice_play_left;
    }

    public static class LeftVoiceItem extends IMChatViewHolder.ChatItem
    {

    }
}
