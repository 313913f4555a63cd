/*
 * Right-side voice message row with the same playback binding as the left one but right-facing
 * icons. Its overrides are widened to public, which Java allows for protected abstract methods.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.view.View;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;

/**
 * 右边语音消息
 */
@ViewHolderLayout(layoutName = "chat_item_private_chat_voice_right")
public class IMChatVoiceRightViewHolder extends IMChatVoiceViewHolder<IMChatVoiceRightViewHolder.RightVoiceItem>
{
    public IMChatVoiceRightViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public int getVoiceGifRes()
    {
        return R.drawable.chat_ic_voice_play_right_gif;
    }

    @Override
    public int getVoiceStaticRes()
    {
        // This icon is shown whenever the shared player is not playing this message's path.
        return R.drawable.chat_ic_voice_play_right;
    }

    public static class RightVoiceItem extends IMChatViewHolder.ChatItem
    {

    }
}
