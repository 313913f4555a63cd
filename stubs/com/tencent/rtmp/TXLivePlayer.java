// Stand-in for com.tencent.rtmp.TXLivePlayer (Tencent's stream and video player, a decoder and renderer SDK that
// no registry serves): it takes the view and the settings and decodes nothing, so every start answers
// ERROR_NO_PLAYER and no length or position is known.
package com.tencent.rtmp;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer
{
    /** The answer of every start: no player engine here. */
    public static final int ERROR_NO_PLAYER = -1;

    public void setPlayerView(TXCloudVideoView view)
    {
    }

    /** Plays the url, with low latency for a link mic's stream. */
    public int startPlay(String url, boolean lowLatency)
    {
        return ERROR_NO_PLAYER;
    }

    public void stopPlay()
    {
    }

    public void pause()
    {
    }

    public void resume()
    {
    }

    public void seek(long positionMs)
    {
    }

    public void setVolume(int percent)
    {
    }

    public void setRate(float rate)
    {
    }

    public void setLoop(boolean loop)
    {
    }

    public void setRenderFill(boolean fill)
    {
    }

    public long getDuration()
    {
        return 0;
    }

    public long getCurrentPosition()
    {
        return 0;
    }
}
