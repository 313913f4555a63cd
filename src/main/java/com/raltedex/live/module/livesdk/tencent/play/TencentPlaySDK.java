package com.raltedex.live.module.livesdk.tencent.play;

import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.module.livesdk.common.PlayUrlInfo;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.quality.PlayQualityController;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

import c.k.a.g.d_2;

/**
 * Plays a room's stream or a small video through Tencent's player: url, play state and volume.
 * Each change of state is told to the PlayStateListeners whose stream tag is this player's, and a
 * start that the player refuses to the PlayErrorListeners of that tag.
 */
public class TencentPlaySDK implements IPlaySDK
{
    private final String mTag;
    private final TXLivePlayer mPlayer = new TXLivePlayer();
    private String mUrl;
    private PlayState mPlayState = PlayState.Idle;
    private float mVolume = 1.0F;
    private boolean mMute;
    private TXCloudVideoView mVideoView;
    private long mStartPosition;
    private boolean mAutoPlay;
    private boolean mAccMode;
    private PlayQualityController mQualityController;

    public TencentPlaySDK(String tag)
    {
        mTag = tag;
    }

    @Override
    public String getTag()
    {
        return mTag;
    }

    /**
     * The size of the view the player renders into; null before one is set.
     */
    @Override
    public PlayUrlInfo getVideoView()
    {
        if (mVideoView == null)
        {
            return null;
        }
        return new PlayUrlInfo(mVideoView.getWidth(), mVideoView.getHeight());
    }

    /**
     * The view that the player renders into (a TXCloudVideoView).
     */
    @Override
    public void setRenderView(View view)
    {
        mVideoView = (TXCloudVideoView) view;
        mPlayer.setPlayerView(mVideoView);
    }

    @Override
    public void setUrl(String url)
    {
        mUrl = url;
    }

    /**
     * Where in the stream (milliseconds) the next play starts.
     */
    @Override
    public void setStartPosition(long position)
    {
        mStartPosition = Math.max(0, position);
    }

    /**
     * Low-latency play of a link mic's stream (acc url) instead of the room's normal stream.
     */
    public void setAccMode(boolean accMode)
    {
        mAccMode = accMode;
    }

    /**
     * Whether the player starts by itself once prepared.
     */
    @Override
    public void setAutoPlay(boolean autoPlay)
    {
        mAutoPlay = autoPlay;
    }

    /**
     * Volume from 0 (mute) to 1 (full).
     */
    public void setVolume(float volume)
    {
        mVolume = Math.max(0F, Math.min(1F, volume));
        applyVolume();
    }

    private void applyVolume()
    {
        mPlayer.setVolume(mMute ? 0 : Math.round(mVolume * 100));
    }

    @Override
    public void setMute(boolean mute)
    {
        mMute = mute;
        applyVolume();
    }

    @Override
    public void setSpeed(Float speed)
    {
        mPlayer.setRate(speed == null ? 1F : speed);
    }

    @Override
    public void setLoop(boolean loop)
    {
        mPlayer.setLoop(loop);
    }

    @Override
    public void setRenderMode(RenderMode mode)
    {
        mPlayer.setRenderFill(mode == RenderMode.Fill);
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlayState;
    }

    private void setPlayState(PlayState state)
    {
        if (mPlayState == state)
        {
            return;
        }
        mPlayState = state;
        for (PlayStateListener item : d_2.b().get(PlayStateListener.class))
        {
            if (Objects.equals(mTag, item.getTagForStream((Class) PlayStateListener.class)))
            {
                item.onPlayStateChanged(state);
            }
        }
    }

    @Override
    public void prepare()
    {
        if (mAutoPlay)
        {
            play();
        }
    }

    /**
     * Plays the url that is set from the start position; nothing without one.
     */
    @Override
    public void play()
    {
        if (TextUtils.isEmpty(mUrl))
        {
            return;
        }
        if (mPlayer.startPlay(mUrl, mAccMode) != 0)
        {
            for (PlayErrorListener item : d_2.b().get(PlayErrorListener.class))
            {
                if (Objects.equals(mTag, item.getTagForStream((Class) PlayErrorListener.class)))
                {
                    item.onPlayError();
                }
            }
            return;
        }
        if (mStartPosition > 0)
        {
            mPlayer.seek(mStartPosition);
        }
        setPlayState(PlayState.Playing);
    }

    @Override
    public void playFrom(long position)
    {
        setStartPosition(position);
        play();
    }

    @Override
    public void seek(long position)
    {
        mPlayer.seek(Math.max(0, position));
    }

    @Override
    public void pause()
    {
        if (mPlayState == PlayState.Playing)
        {
            mPlayer.pause();
            setPlayState(PlayState.Paused);
        }
    }

    @Override
    public void resume()
    {
        if (mPlayState == PlayState.Paused)
        {
            mPlayer.resume();
            setPlayState(PlayState.Playing);
        }
    }

    @Override
    public void stop()
    {
        mPlayer.stopPlay();
        setPlayState(PlayState.Idle);
    }

    @Override
    public void reset()
    {
        stop();
        mUrl = null;
    }

    @Override
    public void destroy()
    {
        reset();
        mVideoView = null;
        mPlayer.setPlayerView(null);
    }

    @Override
    public long getTotalDuration()
    {
        return mPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition()
    {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public PlayQualityController getQualityController()
    {
        if (mQualityController == null)
        {
            mQualityController = new PlayQualityController()
            {
            };
        }
        return mQualityController;
    }
}
