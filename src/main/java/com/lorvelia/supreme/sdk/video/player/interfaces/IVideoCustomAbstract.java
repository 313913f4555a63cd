/*
 * Base overlay view for TVideoSlidePlayer: a FrameLayout that receives player events, with empty
 * defaults for play, pause, stop, release and onSeek so that subclasses override only what they
 * need. Subclasses must implement setDuration and use the callback the player installs to send
 * play, seek and pause requests back to it.
 */
package com.lorvelia.supreme.sdk.video.player.interfaces;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import control.PlayerEventListener;

public abstract class IVideoCustomAbstract extends FrameLayout implements PlayerEventListener {
    public IVideoCustomAbstract(Context context) {
        super(context);
    }

    public IVideoCustomAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IVideoCustomAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public abstract void setDuration(long videoTotalTime);

    @Override
    public void pause() {

    }

    @Override
    public void play() {

    }

    /**
     * Stays null until the player's setCustomView installs it, so subclasses must check it before
     * use.
     */
    protected VideoCustomCallback.CustomEventCallback customCallback = null;

    @Override
    public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback callback) {
        this.customCallback = callback;
    }

    @Override
    public void release() {

    }

    public void onSeek(int currentTime) {

    }

    @Override
    public void stop() {

    }

    public VideoCustomCallback.CustomEventCallback getCustomCallback() {
        return customCallback;
    }
}
