// Stand-in for com.sd.lib.player.FMediaPlayer (com.sd.lib player library): plays one audio file through the
// platform's MediaPlayer. t() is the app's shared player; a(path) loads a file (its prepared callback, a(g), hears
// when it is ready), r() starts (at once, or once loaded), s() stops, l()/isPlaying() tell whether it plays,
// b()/getDataPath() the file loaded, a(ms) seeks.
package com.sd.lib.player;

import android.media.MediaPlayer;

public class FMediaPlayer
{
    private static FMediaPlayer sShared;

    /**
     * Told when the loaded file is ready to play.
     */
    public interface g
    {
        void a(FMediaPlayer player);
    }

    private MediaPlayer mPlayer;
    private String mPath;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private g mPreparedCallback;

    public static synchronized FMediaPlayer t()
    {
        if (sShared == null)
            sShared = new FMediaPlayer();
        return sShared;
    }

    public void a(g callback)
    {
        mPreparedCallback = callback;
    }

    public void a(String path)
    {
        release();
        mPath = path;
        if (path == null)
            return;
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
                if (mp != mPlayer)
                    return;
                mPrepared = true;
                if (mStartWhenPrepared)
                {
                    mStartWhenPrepared = false;
                    mp.start();
                }
                if (mPreparedCallback != null)
                    mPreparedCallback.a(FMediaPlayer.this);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                mStartWhenPrepared = false;
            }
        });
        try
        {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e)
        {
            release();
        }
    }

    public void r()
    {
        if (mPlayer == null)
            return;
        if (!mPrepared)
            mStartWhenPrepared = true;
        else if (!mPlayer.isPlaying())
            mPlayer.start();
    }

    public void s()
    {
        mStartWhenPrepared = false;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying())
        {
            mPlayer.pause();
            mPlayer.seekTo(0);
        }
    }

    public boolean l()
    {
        return mStartWhenPrepared || (mPlayer != null && mPrepared && mPlayer.isPlaying());
    }

    public boolean isPlaying()
    {
        return l();
    }

    public String b()
    {
        return mPath;
    }

    public String getDataPath()
    {
        return b();
    }

    public void a(int millis)
    {
        if (mPlayer != null && mPrepared)
            mPlayer.seekTo(millis);
    }

    private void release()
    {
        mPrepared = false;
        mStartWhenPrepared = false;
        if (mPlayer != null)
        {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
