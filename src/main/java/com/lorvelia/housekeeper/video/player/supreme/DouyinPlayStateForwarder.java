/*
 * Relays each player state callback unchanged to the TVideoDouyinView set through setView, so the
 * player can be wired up before any view exists. Every callback checks the view for null first, so
 * events that arrive before setView, or after setView(null), are dropped silently instead of
 * failing.
 */
package com.lorvelia.housekeeper.video.player.supreme;

/**
 * 将播放状态转发给 TVideoDouyinView
 */
public class DouyinPlayStateForwarder implements PlayStateCallback {
    /**
     * Null until setView is called; it may be replaced or cleared at any time, and each callback
     * reads it fresh.
     */
    private TVideoDouyinView view;

    @Override
    public void onCompletion() {
        if (view != null) {
            view.onCompletion();
        }
    }

    @Override
    public void onError(String reason, int what) {
        if (view != null) {
            view.onError(reason, what);
        }
    }

    @Override
    public void onPause() {
        if (view != null) {
            view.onPause();
        }
    }

    @Override
    public void onRelease() {
        if (view != null) {
            view.onRelease();
        }
    }

    @Override
    public void onPlay() {
        if (view != null) {
            view.onPlay();
        }
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.onStart();
        }
    }

    @Override
    public void onPositionChanged(long position) {
        if (view != null) {
            view.onPositionChanged(position);
        }
    }

    @Override
    public void onDurationReady(long duration) {
        if (view != null) {
            view.onDurationReady(duration);
        }
    }

    public void setView(TVideoDouyinView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (view != null) {
            view.onVideoSizeChanged(width, height);
        }
    }
}
