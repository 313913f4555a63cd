package com.raltedex.live.module.chat.appview;

import com.sd.lib.player.FMediaPlayer;

/**
 * The private chat's view. So far it holds only what the chat rows read: the player that voice
 * messages play through (the rows animate while it plays their file).
 */
public class ChatAppView
{
    public static final FMediaPlayer VOICE_PLAYER = FMediaPlayer.t();
}
