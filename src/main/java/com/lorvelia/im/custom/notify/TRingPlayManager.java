/*
 * Plays short sounds from the app's assets through one MediaPlayer, usually reached through the
 * double-checked getInstance singleton. sound() stops any clip already playing, loads the asset,
 * prepares and starts. When the clip completes, the caller's listener runs, then stop() releases
 * the player and clears the listener, so the next sound() builds a fresh MediaPlayer. The listener
 * is read at completion time, not when sound() is called.
 */
package com.lorvelia.im.custom.notify;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.lorvelia.im.TSDKIMKit;

import java.io.IOException;

public class TRingPlayManager {
    private MediaPlayer mMediaPlayer;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile TRingPlayManager instance;
    private MediaPlayer.OnCompletionListener listener;

    public TRingPlayManager() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    public static  TRingPlayManager getInstance(){
        if(instance == null){
            synchronized (TRingPlayManager.class){
                if(instance == null){
                    instance = new TRingPlayManager();
                }
            }
        }
        return instance;
    }


    public void setPlayListener(MediaPlayer.OnCompletionListener listener){
        this.listener = listener;
    }

    public TRingPlayManager sound(String path) {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                // stop() nulls the listener, so it is saved and restored here; without this a
                // listener set for the new clip would be lost.
                MediaPlayer.OnCompletionListener pending = listener;
                stop();
                listener = pending;
            }
            if(mMediaPlayer == null){
                mMediaPlayer = new MediaPlayer();
            }
            AssetFileDescriptor afd = TSDKIMKit.context.getAssets().openFd(path);
            try {
                // reset returns a reused player to the idle state, where setDataSource is allowed.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            // prepare is synchronous and blocks the calling thread until the player is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if(listener!=null){
                    listener.onCompletion(mediaPlayer);
                }
               stop();
            });
            mMediaPlayer.start();

        } catch (IOException e) {
            // An IOException from openFd, setDataSource or prepare is only logged; nothing plays
            // and this is still returned.
            e.printStackTrace();
        }
        return this;
    }


    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            listener = null;
        }
    }
}
