package com.raltedex.live.module.livesdk.tencent.push;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import c.k.a.g.d_2;

import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.tencent.rtmp.TXLivePusher;

/**
 * The shared stream pusher of an anchor's room over Tencent's pusher: camera preview, push state,
 * background music and microphone volume. A push that the pusher refuses is told to the
 * PushErrorListeners.
 */
public final class TencentLivePusher
{
    private static final TencentLivePusher INSTANCE = new TencentLivePusher();

    private final PushMusic mPushMusic = new PushMusic();
    private final PushCallback mPushCallback = new PushCallback();
    private final TXLivePusher mPusher = new TXLivePusher();

    private View mRenderView;
    private String mUrl;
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

    public void setUrl(String url)
    {
        mUrl = url;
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
        mPusher.startCameraPreview(mRenderView);
    }

    public void stopPreview()
    {
        mPusher.stopCameraPreview();
    }

    /**
     * Pushes to the url that is set; nothing without one.
     */
    public void startPush()
    {
        if (TextUtils.isEmpty(mUrl))
        {
            return;
        }
        if (mPusher.startPusher(mUrl) == 0)
        {
            mPushState = IPushSDK.PushState.Pushing;
            return;
        }
        for (IPushSDK.PushErrorListener listener : d_2.b().get(IPushSDK.PushErrorListener.class))
        {
            listener.onPushError();
        }
    }

    public void pausePush()
    {
        if (mPushState == IPushSDK.PushState.Pushing)
        {
            mPusher.pausePusher();
            mPushState = IPushSDK.PushState.Paused;
        }
    }

    public void resumePush()
    {
        if (mPushState == IPushSDK.PushState.Paused)
        {
            mPusher.resumePusher();
            mPushState = IPushSDK.PushState.Pushing;
        }
    }

    /**
     * Ends the push and the preview; the music stops.
     */
    public void destroy()
    {
        mPusher.stopPusher();
        mPusher.stopCameraPreview();
        mPushState = IPushSDK.PushState.Idle;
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
    public final class PushCallback
    {
        public void setMicVolume(float volume)
        {
            mPusher.setMicVolume(Math.max(0F, Math.min(1F, volume)));
        }

        /**
         * The volume in percent (0 to 100), as the sound effects settings keep it.
         */
        public void setMicVolume(int volume)
        {
            setMicVolume(volume / 100F);
        }
    }

    /**
     * Background music mixed into the push: one file, its play state, position and volume. The
     * position runs with the clock while playing; the duration is read from the file. Each change of
     * play state is told to the registered MusicPlayStateListeners.
     */
    public static final class PushMusic implements IPushMusic
    {
        private String mFile;
        private PlayState mPlayState = PlayState.Idle;
        private float mVolume = 1.0F;
        private long mDuration;
        private long mPosition;
        private long mPlayingSince;

        @Override
        public void playFile(String path)
        {
            stop();
            mFile = path;
            mDuration = readDuration(path);
            play();
        }

        @Override
        public void play()
        {
            if (mFile == null)
            {
                return;
            }
            mPosition = 0;
            mPlayingSince = SystemClock.elapsedRealtime();
            setPlayState(PlayState.Playing);
        }

        @Override
        public void pause()
        {
            if (mPlayState == PlayState.Playing)
            {
                mPosition = getPosition();
                setPlayState(PlayState.Paused);
            }
        }

        @Override
        public void resume()
        {
            if (mPlayState == PlayState.Paused)
            {
                mPlayingSince = SystemClock.elapsedRealtime();
                setPlayState(PlayState.Playing);
            }
        }

        @Override
        public void stop()
        {
            mPosition = 0;
            setPlayState(PlayState.Idle);
        }

        @Override
        public void release()
        {
            stop();
            mFile = null;
            mDuration = 0;
        }

        @Override
        public PlayState getPlayState()
        {
            return mPlayState;
        }

        /**
         * The volume in percent (0 to 100), as the sound effects settings keep it.
         */
        @Override
        public void setVolume(int volume)
        {
            setVolume(volume / 100F);
        }

        public void setVolume(float volume)
        {
            mVolume = Math.max(0F, Math.min(1F, volume));
        }

        public float getVolume()
        {
            return mVolume;
        }

        @Override
        public long getDuration()
        {
            return mDuration;
        }

        @Override
        public long getPosition()
        {
            long position = mPosition;
            if (mPlayState == PlayState.Playing)
            {
                position += SystemClock.elapsedRealtime() - mPlayingSince;
            }
            return mDuration > 0 ? Math.min(position, mDuration) : position;
        }

        private void setPlayState(PlayState state)
        {
            if (mPlayState == state)
            {
                return;
            }
            mPlayState = state;
            for (MusicPlayStateListener listener : d_2.b().get(MusicPlayStateListener.class))
            {
                listener.onPlayStateChanged(state);
            }
        }

        private static long readDuration(String path)
        {
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(path);
                final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return duration == null ? 0 : Long.parseLong(duration);
            } catch (RuntimeException e)
            {
                return 0;
            } finally
            {
                try
                {
                    retriever.release();
                } catch (Exception ignored)
                {
                }
            }
        }
    }
}
