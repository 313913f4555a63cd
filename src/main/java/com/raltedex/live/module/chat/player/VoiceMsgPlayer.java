package com.raltedex.live.module.chat.player;

import android.text.TextUtils;

import com.raltedex.live.module.chat.appview.ChatAppView;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.player.FMediaPlayer;

/**
 * Plays a voice message through the chat's voice player: a click on the message playing stops it;
 * a message whose file is not here yet is fetched first, then played.
 */
public class VoiceMsgPlayer
{
    private static final VoiceMsgPlayer INSTANCE = new VoiceMsgPlayer();

    public static VoiceMsgPlayer getInstance()
    {
        return INSTANCE;
    }

    private VoiceMsgPlayer()
    {
    }

    public void play(final CustomMsgPrivateVoice msg)
    {
        final FMediaPlayer player = ChatAppView.VOICE_PLAYER;
        final String path = msg.getPath();
        if (TextUtils.isEmpty(path))
        {
            final FIMMsgData.c_2 task = msg.getFillDataTask();
            if (task != null)
            {
                task.a(new FIMMsgData.b_2()
                {
                    @Override
                    public void onError(int code, String desc)
                    {
                    }

                    @Override
                    public void onSuccess()
                    {
                        play(msg);
                    }
                });
            }
            return;
        }
        if (player.isPlaying() && path.equals(player.getDataPath()))
        {
            player.s();
            return;
        }
        player.a(path);
        player.r();
    }
}
