/*
 * Defines the notifications a player sends to its overlay (duration, position, errors, playing
 * state, completion, video size and preparation) and, through the nested CustomEventCallback, the
 * actions an overlay sends back to the player.
 */
package com.lorvelia.supreme.sdk.video.player.interfaces;

/**
 * 播放器动作回调
 */
public interface VideoCustomCallback {

    /**
     * 设置视频总时间
     *
     * @param duration
     */
    void setDuration(long duration);

    void onPositionChanged(long position);

    void onError(String msg, int code);

    /**
     * 监听播放状态
     */
    void onPlaying();

    void onPlayComplete();

    /**
     * 根据宽高进行分辨率重新适配
     *
     * @param width
     * @param height
     */
    void onVideoSizeChanged(int width, int height);

    /**
     * Optional: the default does nothing, so implementers need not override it.
     */
    default void onPrepared() {

    }

    /**
     * 自定义View的全局动作回调
     */
    public interface CustomEventCallback {
        void onPlay();

        void onSeek(int position);

        void onStop();

        void onPause();
    }

    /**
     * 添加添加动作
     *
     * @param callback
     */
    void setOnCustomEventCallback(CustomEventCallback callback);
}
