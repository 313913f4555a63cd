/*
 * Receives player lifecycle events, playback position updates, media duration, video size, and
 * errors with a message and a numeric code.
 */
package com.lorvelia.housekeeper.video.player.supreme;

/**
 * 播放状态回调
 */
public interface PlayStateCallback {
    void onPause();

    void onCompletion();

    void onError(String reason, int code);

    void onRelease();

    void onPlay();

    void onStart();

    void onPositionChanged(long position);

    void onDurationReady(long duration);

    void onVideoSizeChanged(int width, int height);
}
