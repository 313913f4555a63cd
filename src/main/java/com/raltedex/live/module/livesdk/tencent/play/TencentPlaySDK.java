package com.raltedex.live.module.livesdk.tencent.play;

import android.text.TextUtils;
import android.view.View;

import com.sd.lib.context.AppContext;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a room's stream: url, play state and volume. The player device itself (Tencent's live
 * player) is not part of this build; the state follows the calls so that rooms run.
 */
public class TencentPlaySDK
{
    public enum PlayState
    {
        Idle,
        Playing,
        Paused,
        Stopped
    }

    private final String mTag;
    private String mUrl;
    private PlayState mPlayState = PlayState.Idle;
    private float mVolume = 1.0F;
    private TXCloudVideoView mVideoView;
    private long mStartPosition;
    private boolean mAutoPlay;
    private boolean mAccMode;

    public TencentPlaySDK(String tag)
    {
        mTag = tag;
    }

    public String getTag()
    {
        return mTag;
    }

    public TXCloudVideoView getVideoView()
    {
        if (mVideoView == null)
        {
            mVideoView = new TXCloudVideoView(AppContext.get());
        }
        return mVideoView;
    }

    /**
     * The view that the player renders into (a TXCloudVideoView).
     */
    public void setRenderView(View view)
    {
        mVideoView = (TXCloudVideoView) view;
    }

    public void setUrl(String url)
    {
        mUrl = url;
    }

    /**
     * Where in the stream (milliseconds) the next play starts.
     */
    public void setStartPosition(long position)
    {
        mStartPosition = Math.max(0, position);
    }

    public long getStartPosition()
    {
        return mStartPosition;
    }

    /**
     * Low-latency play of a link mic's stream (acc url) instead of the room's normal stream.
     */
    public void setAccMode(boolean accMode)
    {
        mAccMode = accMode;
    }

    public boolean isAccMode()
    {
        return mAccMode;
    }

    /**
     * Whether the player starts by itself once prepared.
     */
    public void setAutoPlay(boolean autoPlay)
    {
        mAutoPlay = autoPlay;
    }

    public String getUrl()
    {
        return mUrl;
    }

    /**
     * Volume from 0 (mute) to 1 (full).
     */
    public void setVolume(float volume)
    {
        mVolume = Math.max(0F, Math.min(1F, volume));
    }

    public float getVolume()
    {
        return mVolume;
    }

    public PlayState getPlayState()
    {
        return mPlayState;
    }

    public void prepare()
    {
        if (mPlayState == PlayState.Stopped)
        {
            mPlayState = PlayState.Idle;
        }
        if (mAutoPlay)
        {
            play();
        }
    }

    /**
     * Plays the url that is set; false without one.
     */
    public boolean play()
    {
        if (TextUtils.isEmpty(mUrl))
        {
            return false;
        }
        mPlayState = PlayState.Playing;
        return true;
    }

    public void pause()
    {
        if (mPlayState == PlayState.Playing)
        {
            mPlayState = PlayState.Paused;
        }
    }

    public void resume()
    {
        if (mPlayState == PlayState.Paused)
        {
            mPlayState = PlayState.Playing;
        }
    }

    public void stop()
    {
        if (mPlayState != PlayState.Idle)
        {
            mPlayState = PlayState.Stopped;
        }
    }

    public void reset()
    {
        stop();
        mUrl = null;
        mPlayState = PlayState.Idle;
    }

    public void destroy()
    {
        reset();
        mVideoView = null;
    }

    /**
     * Goes to the position (milliseconds) of the stream.
     */
    public void seek(long position)
    {
        setStartPosition(position);
    }

    /**
     * Plays from the position (milliseconds).
     */
    public void playFrom(long position)
    {
        seek(position);
        play();
    }

    /**
     * Where the player is (milliseconds): the position it was last sent to.
     */
    public long getCurrentPosition()
    {
        return mStartPosition;
    }

    public void setRenderMode(com.raltedex.live.module.livesdk.common.RenderMode renderMode)
    {
        mRenderMode = renderMode;
    }

    public com.raltedex.live.module.livesdk.common.RenderMode getRenderMode()
    {
        return mRenderMode;
    }

    private com.raltedex.live.module.livesdk.common.RenderMode mRenderMode;
}
