package com.raltedex.live.module.livesdk.tencent.push;

import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.module.livesdk.push.IPushSDK;

/**
 * The shared stream pusher of an anchor's room: background music and microphone volume. The
 * pushing device (camera, microphone, encoder of Tencent's SDK) is not part of this build; the
 * state follows the calls so that rooms run.
 */
public final class TencentLivePusher
{
    private static final TencentLivePusher INSTANCE = new TencentLivePusher();

    private final PushMusic mPushMusic = new PushMusic();
    private final PushCallback mPushCallback = new PushCallback();

    private View mRenderView;
    private String mUrl;
    private boolean mPreviewing;
    private IPushSDK.PushState mPushState = IPushSDK.PushState.Idle;

    private TencentLivePusher()
    {
    }

    /**
     * The view that the camera preview is drawn into.
     */
    public void setRenderView(View view)
    {
        mRenderView = view;
    }

    public View getRenderView()
    {
        return mRenderView;
    }

    public void setUrl(String url)
    {
        mUrl = url;
    }

    public String getUrl()
    {
        return mUrl;
    }

    /**
     * Gets the push ready: the preview starts.
     */
    public void prepare()
    {
        startPreview();
    }

    public void startPreview()
    {
        mPreviewing = true;
    }

    public void stopPreview()
    {
        mPreviewing = false;
    }

    public boolean isPreviewing()
    {
        return mPreviewing;
    }

    /**
     * Pushes to the url that is set; nothing without one.
     */
    public void startPush()
    {
        if (!TextUtils.isEmpty(mUrl))
        {
            mPushState = IPushSDK.PushState.Pushing;
        }
    }

    public void pausePush()
    {
        if (mPushState == IPushSDK.PushState.Pushing)
        {
            mPushState = IPushSDK.PushState.Paused;
        }
    }

    public void resumePush()
    {
        if (mPushState == IPushSDK.PushState.Paused)
        {
            mPushState = IPushSDK.PushState.Pushing;
        }
    }

    public IPushSDK.PushState getPushState()
    {
        return mPushState;
    }

    /**
     * Ends the push and the preview; the music stops.
     */
    public void destroy()
    {
        mPushState = IPushSDK.PushState.Idle;
        mPreviewing = false;
        mUrl = null;
        mRenderView = null;
        mPushMusic.release();
    }

    public static TencentLivePusher getInstance()
    {
        return INSTANCE;
    }

    public PushMusic getPushMusic()
    {
        return mPushMusic;
    }

    public PushCallback getPushCallback()
    {
        return mPushCallback;
    }

    /**
     * Microphone settings of the push.
     */
    public static final class PushCallback
    {
        private float mMicVolume = 1.0F;

        public void setMicVolume(float volume)
        {
            mMicVolume = Math.max(0F, Math.min(1F, volume));
        }

        public float getMicVolume()
        {
            return mMicVolume;
        }
    }

    /**
     * Background music mixed into the push: one file, its position and volume.
     */
    public static final class PushMusic
    {
        public static final int STATE_IDLE = 0;
        public static final int STATE_PLAYING = 1;
        public static final int STATE_PAUSED = 2;

        private String mFile;
        private int mPlayState = STATE_IDLE;
        private float mVolume = 1.0F;
        private long mDuration;
        private long mPosition;

        public boolean playFile(String path)
        {
            mFile = path;
            mPosition = 0;
            return play();
        }

        public boolean play()
        {
            if (mFile == null)
            {
                return false;
            }
            mPlayState = STATE_PLAYING;
            return true;
        }

        public void pause()
        {
            if (mPlayState == STATE_PLAYING)
            {
                mPlayState = STATE_PAUSED;
            }
        }

        public void resume()
        {
            if (mPlayState == STATE_PAUSED)
            {
                mPlayState = STATE_PLAYING;
            }
        }

        public void release()
        {
            mFile = null;
            mPlayState = STATE_IDLE;
            mPosition = 0;
            mDuration = 0;
        }

        public int getPlayState()
        {
            return mPlayState;
        }

        public void setVolume(float volume)
        {
            mVolume = Math.max(0F, Math.min(1F, volume));
        }

        public float getVolume()
        {
            return mVolume;
        }

        public long getDuration()
        {
            return mDuration;
        }

        public long getPosition()
        {
            return mPosition;
        }
    }
}
